/*
 * Covers the My tab and the screens it leads to: profile and assets, box orders, coin statement,
 * coupons, collections, settings, addresses, about-us and web pages. Most tests sign in with
 * `loggedIn`, set up state straight through the server API (buying and opening boxes, recycling,
 * adding addresses), then check what the screens show against that state. The `api(method, path,
 * body)` helper uses the app's current access token, so it only works after a login; `apiLogin`
 * gets a separate token, as from another phone. The navigation helpers chain: `openMyTab`, then
 * `openSettings`, then `openAddresses` or `openAbout`, each tapping in the screen the previous one
 * returned.
 */
package com.garratix.manghe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.ui.boxcabinet.ExtractGoodsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.my.AboutUsActivity;
import com.garratix.manghe.ui.my.AddressOperateActivity;
import com.garratix.manghe.ui.my.BoxProductActivity;
import com.garratix.manghe.ui.my.CollectActivity;
import com.garratix.manghe.ui.my.CouponActivity;
import com.garratix.manghe.ui.my.GoldCoinsActivity;
import com.garratix.manghe.ui.my.MyAddressActivity;
import com.garratix.manghe.ui.my.SettingActivity;
import com.garratix.manghe.ui.openbox.BoxDetailActivity;
import com.garratix.manghe.ui.web.WebActivity;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.widget.CommonTabLayout;
import com.garratix.manghe.widget.SlidingTabLayout;
import com.garratix.service.dto.GoldCoinsBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab and the screens it leads to. */
public class MyTest extends AppTest {

    @Test
    public void myTabShowsProfileAssetsAndBoxOrders() {
        MainActivity main = loggedIn("13740000001");
        long orderId = buyBox(2, 1, couponId("开盒满50减10"));
        // The opened box's drawn goods come back in data; its `sellPrice` is what the order row
        // must show as the goods total.
        JsonObject goods = api("POST", "/user/cabinet/surprised/" + orderId, null).getAsJsonObject("data");
        View my = openMyTab(main);
        // profile, assets and orders arrive in their own replies
        waitFor(() -> text(my, R.id.tv_gold).equals("11.00") && view(R.id.tv_boxName) != null
                && !text(my, R.id.tv_nickname).isEmpty());
        assertEquals("盒友0001", text(my, R.id.tv_nickname));
        assertEquals("1", text(my, R.id.tv_coupon));
        assertEquals("数码惊喜盒", text(my, R.id.tv_boxName));
        assertEquals("¥99.00", text(my, R.id.tv_price));
        // `setScale(2)` gives the price two decimals, e.g. 12.5 becomes ¥12.50, matching the row's
        // format.
        assertEquals("¥" + goods.get("sellPrice").getAsBigDecimal().setScale(2), text(my, R.id.tv_goods_total_price));
        assertEquals("x1", text(my, R.id.tv_boxCount));

        click(R.id.iv_boxIcon);
        // The box icon opens `BoxDetailActivity` for box 2, the same box that was bought.
        assertEquals(2, next(BoxDetailActivity.class).getIntent().getLongExtra("boxId", 0));
    }

    @Test
    public void boxOrderGoodsShowWhereEachWentAndLeadToTheCabinet() {
        MainActivity main = loggedIn("13740000002");
        long orderId = buyBox(1, 3, 0); // every goods of box 1 can be recycled
        // The gatling call draws all three goods of the order at once and returns them as an
        // array.
        JsonArray drawn = api("POST", "/user/cabinet/gatling/" + orderId, null).getAsJsonArray("data");
        JsonObject recycled = drawn.get(0).getAsJsonObject();
        // Recycling takes a JSON array of cabinet ids; here it holds the first drawn goods only.
        api("POST", "/user/cabinet/recycle", "[" + recycled.get("cabinetId") + "]");
        openMyTab(main);
        waitFor(() -> view(R.id.btn_viewProduct) != null);
        click(R.id.btn_viewProduct);
        BoxProductActivity products = (BoxProductActivity) next(BoxProductActivity.class);
        RecyclerView list = products.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 3);

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 3; i++) labels.add(text(list.getChildAt(i), R.id.tv_processType));
        // The recycled goods lists first, labelled 已回收, and the other two are still in the
        // cabinet.
        assertEquals(List.of("已回收", "在盒柜", "在盒柜"), labels);
        View row = list.getChildAt(0);
        assertEquals(recycled.get("goodsName").getAsString(), text(row, R.id.tv_goodsName));
        assertTrue(texts(row).contains("回收价：" + recycled.get("recyclePrice").getAsString() + "魔力币"));
        // A recycled goods' row hides its cabinet icon.
        assertEquals(View.GONE, row.findViewById(R.id.iv_product_cabinet).getVisibility());

        row.findViewById(R.id.tv_processType).performClick();
        // The always-true wait gives any queued reaction to the tap a turn before the screen is
        // checked; the recycled label leads nowhere.
        waitFor(() -> true);
        assertFalse(products.isFinishing());
        list.getChildAt(1).findViewById(R.id.tv_processType).performClick();
        // Tapping an in-cabinet label closes the screen and switches the main bottom bar to tab 3.
        waitFor(products::isFinishing);
        assertEquals(3, ((CommonTabLayout) main.findViewById(R.id.bottom_navigation_bar)).getCurrentTab());
    }

    @Test
    public void coinStatementListsEveryMoveNewestFirst() {
        MainActivity main = loggedIn("13740000003");
        long orderId = buyBox(1, 1, 0); // every goods of box 1 can be recycled
        JsonObject goods = api("POST", "/user/cabinet/surprised/" + orderId, null).getAsJsonObject("data");
        api("POST", "/user/cabinet/recycle", "[" + goods.get("cabinetId") + "]");
        openMyTab(main).findViewById(R.id.vw_mlb).performClick();
        Activity coins = next(GoldCoinsActivity.class);
        RecyclerView list = coins.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 3);
        // The newest move comes first: the recycle credit, then the box cost of 29.90, then the
        // new-user reward of 100.00 at the bottom.
        assertEquals(List.of("商品回收", "+" + goods.get("recyclePrice").getAsString()), rowTexts(list, 0, R.id.tv_transType, R.id.tv_transAmount));
        assertEquals(List.of("开盒消费", "-29.90"), rowTexts(list, 1, R.id.tv_transType, R.id.tv_transAmount));
        assertEquals(List.of("新人奖励", "+100.00"), rowTexts(list, 2, R.id.tv_transType, R.id.tv_transAmount));
    }

    /** The coin statement paged: a resume reloads the first page, and a page that failed is asked for again. */
    @Test
    public void coinStatementPagesAcrossAResumeAndAFailedPage() {
        MainActivity main = loggedIn("13740000013");
        buyBox(1, 1, 0);
        // Set after the purchase and before the coin screen opens, so each statement page holds
        // one move.
        Constants.pageSize = 1; // freshProcess puts it back
        openMyTab(main).findViewById(R.id.vw_mlb).performClick();
        // The activity is built by hand from the intent the My tab started, so the test can pause
        // and resume it itself.
        ActivityController<GoldCoinsActivity> coins = Robolectric.buildActivity(GoldCoinsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // This is the adapter's live data list, so the waits below see each reload as it lands.
        List<?> moves = ((BaseQuickAdapter<?, ?>) ((RecyclerView) coins.get().findViewById(R.id.recycler)).getAdapter()).getData();
        SmartRefreshLayout more = coins.get().findViewById(R.id.refresh);
        waitFor(() -> moves.size() == 1);
        HomeTest.pullUp(more);
        waitFor(() -> moves.size() == 2);
        // A resume reloads the first page, dropping the list back to one move.
        coins.pause().resume();
        waitFor(() -> moves.size() == 1);
        // Inside `unreachable` the next page fails, and the list stays at one move.
        unreachable(() -> HomeTest.pullUp(more));
        assertEquals(1, moves.size());
        // The next pull-up asks again for the page that failed, rather than skipping past it.
        HomeTest.pullUp(more);
        waitFor(() -> moves.size() == 2);
        // The two moves differ in type, so the second page is not a repeat of the first.
        assertNotEquals(((GoldCoinsBean) moves.get(0)).getTransactionType(), ((GoldCoinsBean) moves.get(1)).getTransactionType());
    }

    @Test
    public void couponsShowByStatusAndUseLeadsHome() {
        MainActivity main = loggedIn("13740000004");
        // The coupon spent on this order later shows on the third tab, marked invalid.
        long orderId = buyBox(2, 1, couponId("开盒满50减10"));
        api("POST", "/user/cabinet/surprised/" + orderId, null);
        openMyTab(main).findViewById(R.id.vw_coupon).performClick();
        CouponActivity coupons = (CouponActivity) next(CouponActivity.class);

        // The first tab holds the one coupon still usable, with its use button shown and no
        // invalid mark.
        View usable = couponPage(coupons, 0, 1);
        assertEquals("运费抵扣券", text(usable, R.id.tv_coupon_name));
        assertEquals("无门槛券", text(usable, R.id.tv_coupon_type));
        assertEquals("8", text(usable, R.id.tv_coupon_amount));
        assertEquals(View.VISIBLE, usable.findViewById(R.id.btn_use_coupon).getVisibility());
        assertEquals(View.GONE, usable.findViewById(R.id.iv_invalid_icon).getVisibility());

        View pending = couponPage(coupons, 1, 0);
        assertEquals("暂无优惠券", text(pending, R.id.tv_empty_content));

        View expired = couponPage(coupons, 2, 1);
        assertEquals("开盒满50减10", text(expired, R.id.tv_coupon_name));
        assertEquals(View.GONE, expired.findViewById(R.id.btn_use_coupon).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.iv_invalid_icon).getVisibility());

        // Using a coupon closes the screen and switches the main bottom bar to tab 0.
        couponPage(coupons, 0, 1).findViewById(R.id.btn_use_coupon).performClick();
        waitFor(coupons::isFinishing);
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.bottom_navigation_bar)).getCurrentTab());
    }

    @Test
    public void collectionsShowTheSyncedBoxesAndOpenTheirDetail() {
        String phone = "13740000005";
        // These collections are made through the API before the app signs in, so the app only
        // learns of them from the server at login.
        String token = apiLogin(phone);
        api(token, "POST", "/user/collect", "{\"boxId\":1,\"isCollect\":\"1\"}");
        api(token, "POST", "/user/collect", "{\"boxId\":3,\"isCollect\":\"1\"}");
        MainActivity main = firstRun();
        login(phone);
        // Login syncs the server's collections into the `collect_data` cache, newest first: box 3,
        // then box 1.
        waitFor(() -> SPUtils.getInstance().getString("collect_data").equals("[3,1]"));
        // collected elsewhere after this login: not in the local collect cache, so not shown
        api("POST", "/user/collect", "{\"boxId\":2,\"isCollect\":\"1\"}");
        openMyTab(main).findViewById(R.id.vw_collect).performClick();
        Activity collect = next(CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recycler);
        // Only the two cached boxes appear, box 3 first, so the list follows the local cache and
        // not the server's latest.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("生活好物盒", text(list.getChildAt(0), R.id.tv_box_name));
        assertEquals("潮玩手办盒", text(list.getChildAt(1), R.id.tv_box_name));

        list.getChildAt(0).performClick();
        assertEquals(3, next(BoxDetailActivity.class).getIntent().getLongExtra("boxId", 0));
    }

    @Test
    public void bellOpensTheNoticePage() {
        openMyTab(loggedIn("13740000006")).findViewById(R.id.iv_notice).performClick();
        // The bell opens `WebActivity` on the server's notice page.
        assertEquals(server.baseUrl() + "/web/notice.html", loadedUrl(next(WebActivity.class)));
    }

    @Test
    public void settingsShowTheNameAndKeepTheMusicSwitch() {
        View my = openMyTab(loggedIn("13740000007"));
        waitFor(() -> text(my, R.id.tv_nickname).equals("盒友0007"));
        my.findViewById(R.id.iv_set).performClick();
        SettingActivity settings = (SettingActivity) next(SettingActivity.class);
        assertEquals("盒友0007", text(settings, R.id.tv_nickName));
        CompoundButton music = settings.findViewById(R.id.switch_music);
        // The music switch starts off; tapping it stores true under `play_music_key`, a new
        // settings screen reads it back as checked, and tapping again stores false.
        assertFalse(music.isChecked());
        music.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("play_music_key"));

        my.findViewById(R.id.iv_set).performClick();
        CompoundButton again = next(SettingActivity.class).findViewById(R.id.switch_music);
        assertTrue(again.isChecked());
        again.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("play_music_key"));
    }

    @Test
    public void addressesListDeleteAndPickForTheDelivery() {
        MainActivity main = loggedIn("13740000008");
        // Three addresses are added through the API, and only the first is flagged as the default
        // with "1".
        addAddress("李四", "13740000008", "上海市浦东新区世纪大道 1 号", "1");
        addAddress("王五", "13740000018", "广州市天河区体育西路 2 号", "0");
        addAddress("赵六", "13740000028", "深圳市南山区科技园 3 号", "0");
        MyAddressActivity addresses = openAddresses(main);
        RecyclerView list = addresses.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 3);
        // Only the default row carries the extra 默认 label between the phone and the address.
        assertEquals(List.of("李四", "13740000008", "默认", "上海市浦东新区世纪大道 1 号"), texts(list.getChildAt(0)));
        assertEquals(List.of("王五", "13740000018", "广州市天河区体育西路 2 号"), texts(list.getChildAt(1)));

        list.getChildAt(2).findViewById(R.id.iv_address_delete).performClick();
        // Deleting asks for confirmation in a dialog; the count drops on screen and on the server
        // only after 确认.
        clickInDialog("确认");
        waitFor(() -> list.getChildCount() == 2);
        waitFor(() -> "删除成功!".equals(toast()));
        assertEquals(2, api("POST", "/user/addressee/list", null).getAsJsonArray("data").size());

        // the delivery screen starts with the default address; its address bar picks another
        api("POST", "/user/cabinet/surprised/" + buyBox(3, 1, 0), null);
        click(main.findViewById(R.id.bottom_navigation_bar), 3);
        waitFor(() -> view(R.id.cb_check_all) != null && view(R.id.cb_check) != null);
        ((CompoundButton) view(R.id.cb_check_all)).setChecked(true);
        click(R.id.tv_pick_up);
        ExtractGoodsActivity extract = (ExtractGoodsActivity) next(ExtractGoodsActivity.class);
        // The delivery screen starts with the default address already filled in.
        waitFor(() -> text(extract, R.id.tv_user_info).startsWith("李四"));
        extract.findViewById(R.id.view_top).performClick();
        // The request intent is peeked before `next` consumes it, because `receiveResult` needs it
        // to route the result back.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        MyAddressActivity pick = (MyAddressActivity) next(MyAddressActivity.class);
        RecyclerView pickList = pick.findViewById(R.id.recycler);
        waitFor(() -> pickList.getChildCount() == 2);
        pickList.getChildAt(1).performClick();
        assertTrue(pick.isFinishing());
        // The picker's result is handed to the delivery screen through the shadow, by hand, using
        // the peeked request intent.
        shadowOf(extract).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Name and phone are joined with four spaces.
        assertEquals("王五    13740000018", text(extract, R.id.tv_user_info));
        assertEquals("广州市天河区体育西路 2 号", text(extract, R.id.tv_address_info));
    }

    @Test
    public void addAndEditAddressWithTheInputChecks() {
        MainActivity main = loggedIn("13740000009");
        MyAddressActivity addresses = openAddresses(main);
        click(R.id.btn_bottom);
        AddressOperateActivity add = (AddressOperateActivity) next(AddressOperateActivity.class);
        View save = add.findViewById(R.id.btn_saveAddress);
        // an empty field sends nothing: no request, so no loading dialog
        int dialogs = ShadowDialog.getShownDialogs().size();
        save.performClick();
        fill(add, R.id.et_receivver, "钱七");
        save.performClick();
        fill(add, R.id.et_addressPhone, "13740000009");
        save.performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(add.isFinishing());

        // blank text passes the app's check; the server refuses it
        fill(add, R.id.et_addressDetail, "   ");
        save.performClick();
        waitFor(() -> "操作失败，请稍后重试".equals(toast()));
        assertFalse(add.isFinishing());

        fill(add, R.id.et_addressDetail, "杭州市西湖区文三路 4 号");
        ((CompoundButton) add.findViewById(R.id.switch_addressDefault)).setChecked(true);
        save.performClick();
        waitFor(add::isFinishing);
        waitFor(() -> "操作成功".equals(toast()));
        JsonObject saved = api("POST", "/user/addressee/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("钱七", saved.get("addressee").getAsString());
        assertEquals("1", saved.get("defaultFlag").getAsString());

        addresses = openAddresses(main);
        RecyclerView list = addresses.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.iv_address_edit).performClick();
        AddressOperateActivity edit = (AddressOperateActivity) next(AddressOperateActivity.class);
        // The edit screen opens prefilled with the saved address and the default switch on.
        assertEquals("杭州市西湖区文三路 4 号", ((EditText) edit.findViewById(R.id.et_addressDetail)).getText().toString());
        assertTrue(((CompoundButton) edit.findViewById(R.id.switch_addressDefault)).isChecked());
        fill(edit, R.id.et_addressDetail, "杭州市西湖区文三路 5 号");
        ((CompoundButton) edit.findViewById(R.id.switch_addressDefault)).setChecked(false);
        edit.findViewById(R.id.btn_saveAddress).performClick();
        waitFor(edit::isFinishing);
        JsonArray after = api("POST", "/user/addressee/list", null).getAsJsonArray("data");
        // Saving an edit updates the same record, so the list still holds one address.
        assertEquals(1, after.size());
        assertEquals("杭州市西湖区文三路 5 号", after.get(0).getAsJsonObject().get("consigneeAddress").getAsString());
    }

    @Test
    public void aboutUsShowsTheVersionAndClearsTheCache() throws Exception {
        MainActivity main = loggedIn("13740000010");
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            // Grows a 3 MiB file in the cache; the regex below accepts 3.00 to 3.99MB, so small
            // amounts of other cached data do not break the check.
            f.setLength(3 * 1024 * 1024);
        }
        AboutUsActivity about = openAbout(main);
        assertEquals("v1.0.0版", text(about, R.id.tv_version));
        assertEquals("1.0.0", text(about, R.id.tv_versionNo));
        assertTrue(text(about, R.id.tv_cleanCache), text(about, R.id.tv_cleanCache).matches("3\\.\\d\\dMB"));

        about.findViewById(R.id.tv_clear).performClick();
        waitFor(() -> "清除成功".equals(toast()));
        assertFalse(junk.exists());
        // Clearing deletes the file and resets the shown size to 0.00B.
        assertEquals("0.00B", text(about, R.id.tv_cleanCache));
    }

    @Test
    public void legalPagesOpenTheConfiguredPagesOrTheBuiltInOnes() {
        MainActivity main = loggedIn("13740000011");
        // Waits until the common config is stored, since the web page addresses below come from
        // it.
        waitFor(() -> SPUtils.getInstance().getString("common_config", null) != null);
        ViewPager2 boxes = main.findViewById(R.id.vp_box_info);
        waitFor(() -> ((RecyclerView) boxes.getChildAt(0)).findViewHolderForAdapterPosition(boxes.getCurrentItem()) != null);
        ((RecyclerView) boxes.getChildAt(0)).findViewHolderForAdapterPosition(boxes.getCurrentItem()).itemView.performClick();
        click(next(BoxDetailActivity.class).findViewById(R.id.tv_play));
        assertEquals(server.baseUrl() + "/web/rules.html", loadedUrl(next(WebActivity.class)));

        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.tv_feedback).performClick();
        Activity help = next(WebActivity.class);
        assertEquals(server.baseUrl() + "/web/help.html", loadedUrl(help));
        // The help page also shows its title 帮助与反馈.
        assertTrue(texts(help).contains("帮助与反馈"));

        settings.findViewById(R.id.tv_aboutUs).performClick();
        AboutUsActivity about = (AboutUsActivity) next(AboutUsActivity.class);
        about.findViewById(R.id.tv_userAgreement).performClick();
        assertEquals(server.baseUrl() + "/web/agreement.html", loadedUrl(next(WebActivity.class)));
        about.findViewById(R.id.tv_policy).performClick();
        assertEquals(server.baseUrl() + "/web/privacy.html", loadedUrl(next(WebActivity.class)));

        // without the text config the built-in page opens
        SPUtils.getInstance().remove("common_config");
        // With `common_config` removed, the policy link falls back to the app's built-in address
        // instead of the server's page.
        about.findViewById(R.id.tv_policy).performClick();
        assertTrue(loadedUrl(next(WebActivity.class)).startsWith("http://cdn.example/"));
    }

    private static MainActivity loggedIn(String phone) {
        MainActivity main = firstRun();
        login(phone);
        return main;
    }

    /** Taps the My tab and returns its page. */
    private static View openMyTab(MainActivity main) {
        click(main.findViewById(R.id.bottom_navigation_bar), 4);
        // "f4" is the tag ViewPager2's `FragmentStateAdapter` gives the fragment at position 4
        // ("f" plus its item id, which defaults to the position).
        View my = main.getSupportFragmentManager().findFragmentByTag("f4").getView();
        // The gold text turning non-empty is the sign that the page has received its assets.
        waitFor(() -> text(my, R.id.tv_gold).length() > 0);
        return my;
    }

    private static SettingActivity openSettings(MainActivity main) {
        openMyTab(main).findViewById(R.id.iv_set).performClick();
        return (SettingActivity) next(SettingActivity.class);
    }

    private static MyAddressActivity openAddresses(MainActivity main) {
        openSettings(main).findViewById(R.id.tv_receiveAddress).performClick();
        return (MyAddressActivity) next(MyAddressActivity.class);
    }

    private static AboutUsActivity openAbout(MainActivity main) {
        openSettings(main).findViewById(R.id.tv_aboutUs).performClick();
        return (AboutUsActivity) next(AboutUsActivity.class);
    }

    private static void click(View view) {
        // Waits until the view and its ancestors are visible and attached before clicking.
        waitFor(() -> view.isShown());
        view.performClick();
    }

    private static void click(View tabs, int index) {
        // Tabs are picked by child index in the bar.
        click(((ViewGroup) tabs).getChildAt(index));
    }

    /** Clicks the button with this text in the dialog on top. */
    private static void clickInDialog(String text) {
        // Searches the latest dialog's window for a visible view with exactly this text and clicks
        // it; it throws if there is none.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        waitFor(() -> true);
    }

    private static View findText(View v, String text) {
        // An invisible view hides its whole subtree, so nothing below it is searched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first in child order; the first match wins.
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // If the id is not under root, `findViewById` returns null and the next call throws.
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    private static List<String> rowTexts(RecyclerView list, int row, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(text(list.getChildAt(row), id));
        return out;
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the coupon tab at this index and waits for its rows; returns the first row or, if none, the page. */
    private static View couponPage(CouponActivity coupons, int index, int rows) {
        ((SlidingTabLayout) coupons.findViewById(R.id.stl_couponTab)).getTitleView(index).performClick();
        waitFor(() -> {
            Fragment f = coupons.getSupportFragmentManager().findFragmentByTag("f" + index);
            // Ready means the fragment tagged "f" plus the index exists and is resumed, and either
            // its empty view is shown (when rows is 0) or its list has exactly that many rows.
            return f != null && f.isResumed() && (rows == 0 ? f.getView().findViewById(R.id.empty_view).isShown()
                    : ((RecyclerView) f.getView().findViewById(R.id.recycler)).getChildCount() == rows);
        });
        View page = coupons.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
        // The empty case returns the whole page so that the empty text can be read from it.
        return rows == 0 ? page : ((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0);
    }

    /** The address the web screen's WebView loaded last. */
    private static String loadedUrl(Activity web) {
        // Reads, through the shadow, the last URL loaded by the first `WebView` in the screen.
        return shadowOf(findFirst(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** The user's own actions through the server's API (their screens are other tests' subject). */
    private static JsonObject api(String method, String path, String body) {
        // Uses the app's current access token, so it must run after a login.
        return api(LoginUtil.getInstance().getAccessToken(), method, path, body);
    }

    /** Signs in through the API alone, as on another phone; returns the token. */
    private static String apiLogin(String phone) {
        // The send-code call returns an identification code in data; the verify call needs it
        // together with the SMS code the server recorded for this number.
        String id = api(null, "POST", "/auth/login/sendvcode", "{\"phonenumber\":\"" + phone + "\"}").get("data").getAsString();
        return api(null, "POST", "/auth/login/verificationcode", "{\"phonenumber\":\"" + phone + "\",\"verificationCode\":\""
                + server.lastSmsCode(phone) + "\",\"identificationCode\":\"" + id + "\"}").getAsJsonObject("data").get("access_token").getAsString();
    }

    private static void addAddress(String name, String phone, String address, String defaultFlag) {
        // `defaultFlag` is sent as the string "1" for the default address and "0" otherwise.
        api("POST", "/user/addressee", "{\"addressee\":\"" + name + "\",\"addresseePhonenumber\":\"" + phone
                + "\",\"consigneeAddress\":\"" + address + "\",\"defaultFlag\":\"" + defaultFlag + "\"}");
    }
}
