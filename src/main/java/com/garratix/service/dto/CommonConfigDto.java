/*
 * Holds app configuration text and links as plain string properties, and most of them pass through
 * their getters and setters unchanged. A few getters reshape text on read: they turn the
 * two-character sequence backslash-n into real line breaks, and the product intro also doubles
 * each line break. The product intro setter puts in a built-in notice when given null or empty
 * input, and the open-box hint starts out with a built-in default. Every field is a String, so the
 * whole object can be serialized.
 */
package com.garratix.service.dto;

import android.text.TextUtils;

import java.io.Serializable;

public class CommonConfigDto implements Serializable {

    /**
     * Default risk notice, kept until setAndroid_open_box_hint replaces it. Passing null there
     * removes the default, and the getter then returns null. Its separators are a backslash
     * followed by n, not real newlines. The text also carries a %1$s positional placeholder that
     * nothing in this class fills.
     */
    private String android_open_box_hint = "风险提示：商品抽奖存在概率性，付费请谨慎\\n支付余额不支持提现\\n实物满 2 件免运费。不满意可转让可置换\\n%1$s\\n盲盒产品内商品因盲盒属性问题， 100 ％开盒，不支持 7 天无理由退货且不能退款，未成年人不得参与，详情请查看用户协议";
    /**
     * Starts as null, and only setGoods_detail_intro puts in the built-in notice, so the getter
     * returns null if that setter never runs.
     */
    private String goods_detail_intro;
    private String log_off_account_alert;//注销账号弹窗内容
    /**
     * Kept as text rather than a number, and nothing here parses it, so callers comparing prices
     * must handle null or non-numeric values.
     */
    private String auto_recycle_limit;//自动回收的价格上限
    private String play_rules;//玩法说明
    private String invitePeople;//邀请有礼
    private String unopen_box_icon;//未拆包装icon
    private String home_logo;//首页logo
    private String h5KaiheDonghua;//开盒动画
    private String open_box_music;//开启音乐
    /**
     * Stored as a string with no parsing or range check, so a null or non-numeric count reaches
     * callers as is.
     */
    private String count_onekey_openbox;//一键开盒次数
    private String help_feedback;//帮助与反馈
    private String user_agreement;//用户协议
    private String privacy_policy;//隐私政策
    private String home_title;//首页标题
    private String home_subtitle;//首页副标题
    private String home_share_icon;
    private String home_share_title;
    private String home_share_link;
    private String box_detail_share_icon;
    private String box_detail_share_title;
    private String box_detail_share_link;
    private String box_detail_desc;//盲盒说明
    private String box_detail_btn_title;//盲盒按钮文案
    private String goods_detail_desc;//商品说明
    private String cabinet_list_alert;
    private String recovery_popup_alert;//回收弹窗提示文案
    private String substitution_popup_title;//替换弹窗标题
    private String substitution_popup_content;//替换弹窗内容
    private String delivery_alert;//发货提醒

    public String getAndroid_open_box_hint() {
        // Converts every backslash-n pair to a real line break on each read and leaves the stored
        // value untouched. For example, stored A, backslash, n, B comes back as A, a line break,
        // then B.
        return android_open_box_hint == null ? null : android_open_box_hint.replace("\\n", "\n");
    }

    /**
     * Stores the value as given, with no fallback for null or empty input, unlike
     * setGoods_detail_intro.
     */
    public void setAndroid_open_box_hint(String android_open_box_hint) {
        this.android_open_box_hint = android_open_box_hint;
    }

    public String getGoods_detail_intro() {
        // Applies two replacements in order. Backslash-n pairs first become real newlines, then
        // every newline, including those just made, is doubled. For example, A, backslash, n, B
        // yields A, two line breaks, then B. The built-in notice already uses real newlines, so
        // each of its breaks is doubled too. Reversing the order would leave the converted breaks
        // single.
        return goods_detail_intro == null ? null : goods_detail_intro.replace("\\n", "\n").replace("\n", "\n\n");
    }

    public void setGoods_detail_intro(String goods_detail_intro) {
        // TextUtils.isEmpty counts both null and the empty string as empty, so either one stores
        // the built-in notice below. Any other value, even one of only spaces, is kept as given.
        // Unlike the open-box hint default, this literal uses real newlines.
        this.goods_detail_intro = TextUtils.isEmpty(goods_detail_intro) ?
                "产品说明：\n（1）商品显示的图片均为相关合作方提供后进行相应完善美化。最终商品请以具体实物为准。产品某些规格和描述等内容可能因供应商等原因而发生变化，请以产品实际为准。\n（2）商品显示的价格：商品展示的价格为该商品在本平台的参考销售价，该价格可能是其它电商平台的销售价、品牌供应商提供的正品零售价或其它真实有依据的价格；由于地区，时间和市场行情波动等因素，该价格可能会与其它电商平台或品牌供应商提供的建议零售价等不一致，故该价格仅供参考；\n（3）盲盒的商品信息，包括但不限于商品名称、规格/型号、价格等，这些信息可能随时发生变化，具体以平台发布信息为准，我们对此变动不会另行通知您，均以下单时展示的信息为准。商品颜色、款式随机发货，不予指定，可能与商品展示图颜色、款式不一致。" : goods_detail_intro;
    }

    public String getLog_off_account_alert() {
        return log_off_account_alert;
    }

    public void setLog_off_account_alert(String log_off_account_alert) {
        this.log_off_account_alert = log_off_account_alert;
    }

    public String getAuto_recycle_limit() {
        return auto_recycle_limit;
    }

    public void setAuto_recycle_limit(String auto_recycle_limit) {
        this.auto_recycle_limit = auto_recycle_limit;
    }

    public String getPlay_rules() {
        return play_rules;
    }

    public void setPlay_rules(String play_rules) {
        this.play_rules = play_rules;
    }

    public String getInvitePeople() {
        return invitePeople;
    }

    public void setInvitePeople(String invitePeople) {
        this.invitePeople = invitePeople;
    }

    public String getUnopen_box_icon() {
        return unopen_box_icon;
    }

    public void setUnopen_box_icon(String unopen_box_icon) {
        this.unopen_box_icon = unopen_box_icon;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public String getH5KaiheDonghua() {
        return h5KaiheDonghua;
    }

    public void setH5KaiheDonghua(String h5KaiheDonghua) {
        this.h5KaiheDonghua = h5KaiheDonghua;
    }

    public String getOpen_box_music() {
        return open_box_music;
    }

    public void setOpen_box_music(String open_box_music) {
        this.open_box_music = open_box_music;
    }

    public String getCount_onekey_openbox() {
        return count_onekey_openbox;
    }

    public void setCount_onekey_openbox(String count_onekey_openbox) {
        this.count_onekey_openbox = count_onekey_openbox;
    }

    public String getHelp_feedback() {
        return help_feedback;
    }

    public void setHelp_feedback(String help_feedback) {
        this.help_feedback = help_feedback;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getHome_title() {
        return home_title;
    }

    public void setHome_title(String home_title) {
        this.home_title = home_title;
    }

    public String getHome_subtitle() {
        return home_subtitle;
    }

    public void setHome_subtitle(String home_subtitle) {
        this.home_subtitle = home_subtitle;
    }

    public String getHome_share_icon() {
        return home_share_icon;
    }

    public void setHome_share_icon(String home_share_icon) {
        this.home_share_icon = home_share_icon;
    }

    public String getHome_share_title() {
        return home_share_title;
    }

    public void setHome_share_title(String home_share_title) {
        this.home_share_title = home_share_title;
    }

    public String getHome_share_link() {
        return home_share_link;
    }

    public void setHome_share_link(String home_share_link) {
        this.home_share_link = home_share_link;
    }

    public String getBox_detail_share_icon() {
        return box_detail_share_icon;
    }

    public void setBox_detail_share_icon(String box_detail_share_icon) {
        this.box_detail_share_icon = box_detail_share_icon;
    }

    public String getBox_detail_share_title() {
        return box_detail_share_title;
    }

    public void setBox_detail_share_title(String box_detail_share_title) {
        this.box_detail_share_title = box_detail_share_title;
    }

    public String getBox_detail_share_link() {
        return box_detail_share_link;
    }

    public void setBox_detail_share_link(String box_detail_share_link) {
        this.box_detail_share_link = box_detail_share_link;
    }

    public String getBox_detail_desc() {
        return box_detail_desc;
    }

    public void setBox_detail_desc(String box_detail_desc) {
        this.box_detail_desc = box_detail_desc;
    }

    public String getBox_detail_btn_title() {
        return box_detail_btn_title;
    }

    public void setBox_detail_btn_title(String box_detail_btn_title) {
        this.box_detail_btn_title = box_detail_btn_title;
    }

    public String getGoods_detail_desc() {
        return goods_detail_desc;
    }

    public void setGoods_detail_desc(String goods_detail_desc) {
        this.goods_detail_desc = goods_detail_desc;
    }

    public String getCabinet_list_alert() {
        return cabinet_list_alert;
    }

    public void setCabinet_list_alert(String cabinet_list_alert) {
        this.cabinet_list_alert = cabinet_list_alert;
    }

    public String getRecovery_popup_alert() {
        return recovery_popup_alert;
    }

    public void setRecovery_popup_alert(String recovery_popup_alert) {
        this.recovery_popup_alert = recovery_popup_alert;
    }

    public String getSubstitution_popup_title() {
        return substitution_popup_title;
    }

    public void setSubstitution_popup_title(String substitution_popup_title) {
        this.substitution_popup_title = substitution_popup_title;
    }

    public String getSubstitution_popup_content() {
        // Same backslash-n to line break conversion as the open-box hint getter. A null field
        // stays null rather than becoming an empty string.
        return substitution_popup_content == null ? null : substitution_popup_content.replace("\\n", "\n");
    }

    public void setSubstitution_popup_content(String substitution_popup_content) {
        this.substitution_popup_content = substitution_popup_content;
    }

    public String getDelivery_alert() {
        // Converts backslash-n pairs to line breaks on read. Other popup getters, such as the
        // recovery alert and substitution title, return their raw values, so escaped breaks in
        // those would show as literal characters.
        return delivery_alert == null ? null : delivery_alert.replace("\\n", "\n");
    }

    public void setDelivery_alert(String delivery_alert) {
        this.delivery_alert = delivery_alert;
    }
}
