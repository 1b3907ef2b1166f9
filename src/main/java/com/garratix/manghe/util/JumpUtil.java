/*
 * Static helpers that open app screens. Each builds an Intent against the current top activity and
 * starts it through ActivityUtils, passing beans and ids as extras under keys the target screens
 * read. Purchase-related entries check LoginUtil first and route to jumLogin when no token is
 * stored. jumpByLinkType dispatches server-supplied link types to a web page, a page-code jump or
 * a generic HTTP call. getBuyBoxBean computes pay and discount totals for a box at a chosen
 * multiple. Several web pages take their URL from the common config and fall back to a built-in
 * address when the config or the field is empty.
 */
package com.garratix.manghe.util;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.garratix.manghe.R;
import com.garratix.manghe.constant.PageCode;
import com.garratix.manghe.constant.ResultCode;
import com.garratix.manghe.dto.WebBean;
import com.garratix.manghe.event.MainTabEvent;
import com.garratix.manghe.popup.BuyBoxPopup;
import com.garratix.manghe.popup.SelectorBoxPopup;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.ui.boxcabinet.ExtractGoodsActivity;
import com.garratix.manghe.ui.boxcabinet.RecycleOrderActivity;
import com.garratix.manghe.ui.exchange.ExchangeConfirmOrderActivity;
import com.garratix.manghe.ui.exchange.ExchangeGoodsDetailActivity;
import com.garratix.manghe.ui.exchange.ExchangeMallActivity;
import com.garratix.manghe.ui.home.LookOpenBoxActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.mall.GoodsConfirmOrderActivity;
import com.garratix.manghe.ui.mall.GoodsDetailActivity;
import com.garratix.manghe.ui.my.AddressOperateActivity;
import com.garratix.manghe.ui.my.BoxProductActivity;
import com.garratix.manghe.ui.my.MyAddressActivity;
import com.garratix.manghe.ui.my.SettingActivity;
import com.garratix.manghe.ui.openbox.BoxDetailActivity;
import com.garratix.manghe.ui.web.WebActivity;
import com.garratix.service.dto.BoxBatchBean;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.BoxMultipleBean;
import com.garratix.service.dto.BuyBoxBean;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.LookOpenBoxBean;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面跳转工具类
 */
public class JumpUtil {

    /**
     * 跳转到盲盒详情页面
     *
     * @param blindBoxId 盲盒id
     */
    public static void jumpBoxDetailActivity(long blindBoxId) {
        // The top activity serves as the Intent's context. Extra keys such as "boxId" are
        // case-sensitive and must match what the target screen reads.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BoxDetailActivity.class);
        intent.putExtra("boxId", blindBoxId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到商品详情页面
     *
     * @param bean 商品数据
     */
    public static void jumpGoodsDetailActivity(GoodsBean bean) {
        // This overload sends no "isShowBuy" extra, so the detail screen falls back to its own
        // default for that flag.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
        intent.putExtra("goodsBean", bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到我的地址页面
     *
     * @param addressForResult 是否需要返回选中的地址
     */
    public static void jumpMyAddressActivity(boolean addressForResult) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), MyAddressActivity.class);
        intent.putExtra("addressForResult", addressForResult);
        // Only when a result is wanted is the screen started for result with ADDRESS_REQUEST_CODE,
        // so the chosen address comes back to the current top activity's onActivityResult;
        // otherwise it is a plain start.
        if (addressForResult) {
            ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, ResultCode.ADDRESS_REQUEST_CODE);
        } else {
            ActivityUtils.startActivity(ActivityUtils.getTopActivity(), intent);
        }
    }

    /**
     * 跳转到商品详情页面
     *
     * @param bean 商品数据
     */
    public static void jumpGoodsDetailActivity(GoodsBean bean, boolean isShowBuy) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
        intent.putExtra("goodsBean", bean);
        // Same extras as the single-argument overload plus the buy-option flag.
        intent.putExtra("isShowBuy", isShowBuy);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到兑换商品详情
     *
     * @param goodsBean     商品数据
     * @param boxCabinetBean 对应盲盒
     */
    public static void jumpExchangeGoodsDetailActivity(GoodsBean goodsBean, BoxCabinetBean boxCabinetBean) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ExchangeGoodsDetailActivity.class);
        // The cabinet bean goes under the capitalised key "BoxCabinetBean", unlike "goodsBean",
        // and the receiving screen must use the same spelling.
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("BoxCabinetBean", boxCabinetBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到兑换商品确认订单页面
     *
     * @param goodsBean     兑换商品对象
     * @param boxCabinetBean 兑换的物品
     */
    public static void jumpExchangeExchangeConfirmOrderActivity(GoodsBean goodsBean
            , BoxCabinetBean boxCabinetBean) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ExchangeConfirmOrderActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("BoxCabinetBean", boxCabinetBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到回收确认订单页面
     *
     * @param boxCabinetBeans 盲盒商品集合
     */
    public static void jumpRecycleOrderActivity(ArrayList<BoxCabinetBean> boxCabinetBeans) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), RecycleOrderActivity.class);
        // An ArrayList resolves to the Serializable overload of putExtra, so every BoxCabinetBean
        // in it has to be serializable as well.
        intent.putExtra("BoxCabinetBeans", boxCabinetBeans);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 提取商品
     *
     * @param boxCabinetBeans 盲盒商品集合
     */
    public static void jumpExtractGoodsActivity(ArrayList<BoxCabinetBean> boxCabinetBeans) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ExtractGoodsActivity.class);
        intent.putExtra("BoxCabinetBeans", boxCabinetBeans);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到兑换商城商品列表
     *
     * @param boxCabinetBean 兑换的物品
     */
    public static void jumpExchangeMallActivity(BoxCabinetBean boxCabinetBean) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ExchangeMallActivity.class);
        intent.putExtra("BoxCabinetBean", boxCabinetBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到商品确认订单页面
     *
     * @param bean 商品数据
     */
    public static void jumpGoodsConfirmOrderActivity(GoodsBean bean) {
        // Without a stored token the login flow starts instead, and the order page is never
        // opened.
        if (!LoginUtil.getInstance().isLogin()) {
            jumLogin();
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsConfirmOrderActivity.class);
        intent.putExtra("goodsBean", bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到盲盒商品页面
     *
     * @param orderId 订单ID
     */
    public static void jumpBoxProductActivity(Integer orderId) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BoxProductActivity.class);
        // An Integer also resolves to the Serializable overload, so a null id is stored as null
        // rather than unboxed.
        intent.putExtra("orderId", orderId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到设置页面
     *
     * @param nickName 用户名称
     */
    public static void jumpSettingActivity(String nickName) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), SettingActivity.class);
        intent.putExtra("nickName", nickName);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到地址编辑页面
     *
     * @param addressFlag 地址类型
     * @param addressData 地址json
     */
    public static void jumpAddressOperateActivity(String addressFlag, String addressData) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), AddressOperateActivity.class);
        intent.putExtra("address_flag", addressFlag);
        intent.putExtra("address_data", addressData);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到购买盲盒页面
     *
     * @param blindBox 盲盒数据
     */
    public static void jumpBuyBoxPage(BoxBean blindBox) {
        // A box with no multiples list is ignored even before the login check, so nothing happens
        // at all for it.
        if (blindBox.getMultiples() == null) {
            return;
        }
        if (!LoginUtil.getInstance().isLogin()) {
            jumLogin();
            return;
        }
        // With exactly one purchase option, a purchase bean at multiple 1 is built directly; with
        // several, the selector popup lets the user choose.
        if (blindBox.getMultiples().size() == 1) {
            new BuyBoxPopup(ActivityUtils.getTopActivity(), getBuyBoxBean(blindBox, 1));
        } else {
            new SelectorBoxPopup(ActivityUtils.getTopActivity(), blindBox).showPopupWindow();
        }
    }

    /**
     * 根据商品数据和倍数转购买商品对象
     *
     * @param blindBox 盲盒数据
     * @param multiple 倍数
     * @return 购买商品对象
     */
    public static BuyBoxBean getBuyBoxBean(BoxBean blindBox, int multiple) {
        BuyBoxBean buyBoxBean = new BuyBoxBean();
        buyBoxBean.setBoxBean(blindBox);
        buyBoxBean.setMultiple(multiple);

        BigDecimal payPrice = null;
        BigDecimal discountPrice = null;
        BoxBatchBean batchActivityBean;
        // singlePrice keeps the unreduced sell price and is reported alongside the totals.
        BigDecimal singlePrice = new BigDecimal(blindBox.getSellPrice());
        // The first tier whose multiple equals the request sets pay = (sellPrice − singleSubPrice)
        // × multiple and discount = singleSubPrice × multiple. For example, sell 10, sub 1 and
        // multiple 5 give pay 45 and discount 5.
        for (BoxMultipleBean boxMultipleBean : blindBox.getMultiples()) {
            if (multiple == boxMultipleBean.getMultiple()) {
                payPrice = new BigDecimal(blindBox.getSellPrice())
                        .subtract(new BigDecimal(boxMultipleBean.getSingleSubPrice()))
                        .multiply(new BigDecimal(boxMultipleBean.getMultiple()));
                discountPrice = new BigDecimal(boxMultipleBean.getSingleSubPrice())
                        .multiply(new BigDecimal(boxMultipleBean.getMultiple()));
                break;
            }
        }
        // When no tier matches, the batch settings supply the per-item reduction with the same
        // formula, so getBatch must be non-null here. For example, sell 10, batch sub 0.5 and
        // multiple 3 give pay 28.5 and discount 1.5.
        if (payPrice == null) {
            batchActivityBean = blindBox.getBatch();
            payPrice = new BigDecimal(blindBox.getSellPrice())
                    .subtract(new BigDecimal(batchActivityBean.getSingleSubPrice()))
                    .multiply(new BigDecimal(multiple));
            discountPrice = new BigDecimal(batchActivityBean.getSingleSubPrice())
                    .multiply(new BigDecimal(multiple));
        }
        buyBoxBean.setPayPrice(payPrice);
        buyBoxBean.setSinglePrice(singlePrice);
        buyBoxBean.setDiscountPrice(discountPrice);
        return buyBoxBean;
    }

    /**
     * 跳转到登录页面
     */
    public static void jumLogin() {
        // The login flow is handed to OnePassUtil only when MainActivity is in the activity stack;
        // otherwise the call does nothing.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            return;
        }
        OnePassUtil.getInstance(ActivityUtils.getTopActivity()).onePass();
    }

    /**
     * 跳转到首页
     *
     * @param index 第几个
     */
    public static void jumpMainActivity(int index) {
        // The tab event is posted first, then every activity above MainActivity is finished. The
        // false argument keeps MainActivity itself alive.
        EventBus.getDefault().post(new MainTabEvent(index));
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }

    /**
     * 跳转到开盒其他人开的盲盒
     *
     * @param looks    集合
     * @param position 当前第几个
     */
    public static void jumpLookOpenBoxActivity(ArrayList<LookOpenBoxBean> looks, int position) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LookOpenBoxActivity.class);
        // The list is passed serialized; position tells the screen which item to show first.
        intent.putExtra("look_open_box_beans", looks);
        intent.putExtra("position", position);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到加载H5页面
     *
     * @param webBean web参数
     */
    public static void jumpWebActivity(WebBean webBean) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), WebActivity.class);
        intent.putExtra("web_bean", webBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转到分享页面(邀请好友)
     */
    public static void jumpShareActivity() {
        // The invite page URL comes from CommonUtil and is opened through the ordinary web screen.
        jumpWebActivity(new WebBean(CommonUtil.INSTANCE.getInvitePeopleUrl()));
    }

    /**
     * 跳转到七鱼客服
     *
     * @param sourceUri 咨询来源
     */
    public static void jumpQiyuKefu(String sourceUri) {
        // Builds a consult source from the caller's URI and opens the Unicorn service screen with
        // the app name as its title.
        ConsultSource source = new ConsultSource(sourceUri, "\u8054\u7cfb\u5ba2\u670d", "custom information string");
        Unicorn.openServiceActivity(ActivityUtils.getTopActivity(), AppUtils.getAppName(), source);
    }


    /**
     * 进行event触发事件
     *
     * @param linkType  文本类型
     * @param linkValue 文本内容
     * @param method    网络请求类型
     * @param params    网络请求参数
     */
    public static void jumpByLinkType(String linkType, String linkValue, String method, String params) {
        // Both type and value are required; if either is empty the call is a no-op.
        if (TextUtils.isEmpty(linkType) || TextUtils.isEmpty(linkValue)) {
            return;
        }
        //跳转页面
        switch (linkType) {
            // Type "2" treats linkValue as a web address.
            case "2":
                //跳转到H5页面
                jumpWebActivity(new WebBean(linkValue));
                break;
            case "1":
                //跳转到操作页面
                PageCode pageCode = PageCode.getPageCodeByCodeName(linkValue);
                PageCodeJumpUtil.jumpByPageCode(pageCode, params);
                break;
            case "3":
                //跳转到网络请求
                if (TextUtils.isEmpty(method) || TextUtils.isEmpty(linkValue)) {
                    return;
                }
                new HandleEventImpl().generalHttp(linkValue, method, params, true);
                break;
        }
    }

    /**
     * Convenience overload that fixes the HTTP method to "get".
     */
    public static void jumpByLinkType(String linkType, String linkValue, String params) {
        jumpByLinkType(linkType, linkValue, "get", params);
    }

    /**
     * 进行event触发事件
     *
     * @param linkType  文本类型
     * @param linkValue 文本内容
     * @param params    网络请求参数
     * @param needLogin 防跳转是否需要登录
     */
    public static void jumpByLinkType(String linkType, String linkValue, String params, int needLogin) {
        //判断是否需要判断登录，如果需要登录先判断是否已登录
        if (needLogin == 1 && !LoginUtil.getInstance().isLogin()) {
            jumLogin();
            return;
        }
        jumpByLinkType(linkType, linkValue, "get", params);
    }

    /**
     * 跳转到用户协议页面
     */
    public static void jumUserAgreementActivity() {
        CommonConfigDto commonConfigDto = InitConfigUtil.getInstance().getCommonConfig();
        // Falls back to the built-in page when the config is not loaded or the field is empty.
        String url = commonConfigDto == null || TextUtils.isEmpty(commonConfigDto.getUser_agreement())
                ? "http://cdn.example/app/2022/04/09/440ff701bea24167956c3f0732da7977.html"
                : commonConfigDto.getUser_agreement();
        // The screen title comes from a string resource, while the URL is the configured or
        // fallback address.
        jumpWebActivity(new WebBean(StringUtils.getString(R.string.user_agreement), true, url));
    }

    /**
     * 跳转到注销协议页面
     */
    public static void jumLogOffAccountActivity() {
        // This URL comes from CommonUtil directly, with no config lookup or fallback here.
        jumpWebActivity(new WebBean(StringUtils.getString(R.string.log_off_account), true
                , CommonUtil.INSTANCE.getLogOffAccountUrl()));
    }


    /**
     * 跳转到隐私政策页面
     */
    public static void jumPrivacyPolicyActivity() {
        CommonConfigDto commonConfigDto = InitConfigUtil.getInstance().getCommonConfig();
        // Same fallback rule as the user agreement page.
        String url = commonConfigDto == null || TextUtils.isEmpty(commonConfigDto.getPrivacy_policy())
                ? "http://cdn.example/app/2022/04/29/3e9dc30b1cfd4cf380209f9de9fdfd4e.html"
                : commonConfigDto.getPrivacy_policy();
        jumpWebActivity(new WebBean(StringUtils.getString(R.string.privacy_policy), true, url));
    }

    /**
     * 跳转到帮助反馈页面
     */
    public static void jumHelpFeedbackActivity() {
        CommonConfigDto commonConfigDto = InitConfigUtil.getInstance().getCommonConfig();
        // Same fallback rule as the user agreement page.
        String url = commonConfigDto == null || TextUtils.isEmpty(commonConfigDto.getHelp_feedback())
                ? "http://cdn.example/app/2022/04/09/226da3eaf11649ae80d4114733efade9.html"
                : commonConfigDto.getHelp_feedback();
        jumpWebActivity(new WebBean(StringUtils.getString(R.string.help_feedback), true, url));
    }

    /**
     * 跳转到玩法规则H5
     */
    public static void jumPlayRulesActivity() {
        CommonConfigDto commonConfigDto = InitConfigUtil.getInstance().getCommonConfig();
        // Same fallback rule as the user agreement page.
        String url = commonConfigDto == null || TextUtils.isEmpty(commonConfigDto.getPlay_rules())
                ? "http://203.0.113.10/rs/gameRules/index.html"
                : commonConfigDto.getPlay_rules();
        jumpWebActivity(new WebBean(StringUtils.getString(R.string.play_rules), true, url));
    }
}
