/*
 * Robolectric tests that drive the open-box tab, the box detail screen, the try-play page, the box
 * chooser and the pay sheet through their views, and check what they show against the same local
 * server that the app talks to. Most tests start with firstRun(), log in where the step needs it,
 * then click, tap and waitFor their way through the flow. The api() helper reads the server
 * directly with plain HTTP, so its replies serve as the expected values for prices, goods,
 * records, collections and balances. The @Before hook gives every media source a fixed length so
 * that the app's players can prepare. The private helpers are static and work on whichever screen
 * view() resolves ids against.
 */
package com.garratix.manghe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.mall.GoodsDetailActivity;
import com.garratix.manghe.ui.openbox.BoxDetailActivity;
import com.garratix.manghe.ui.openbox.BoxRecordFragment;
import com.garratix.manghe.ui.openbox.OpenBoxFragment;
import com.garratix.manghe.util.JavascriptMethod;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.widget.SlidingTabLayout;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.BoxLevelBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The open-box tab, box detail, collecting, try-play, choosing, paying and opening. */
public class OpenBoxTest extends AppTest {

    /** Media sources play as two seconds. */
    @Before
    public void mediaPlays() {
        // Every data source is reported as 2000 ms long with no preparation delay, so the shadow
        // players of the music and open-box sound can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Featured boxes start on the third, music toggles, "开盒" is login-gated and opens the chooser. */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen
    public void featuredBoxesMusicAndStartAPurchase() {
        MainActivity main = firstRun();
        ViewPager2 pager = view(R.id.vp_box_info);
        // The pager's adapter fills after the boxes load, so the count is awaited rather than read
        // at once.
        waitFor(() -> pager.getAdapter().getItemCount() == 3);
        // Index 2 is the third box, the featured one that the tab opens on.
        assertEquals(2, pager.getCurrentItem());
        RecyclerView strip = view(R.id.rv_box_list);
        waitFor(() -> texts(strip).size() == 3);
        assertEquals(List.of("潮玩手办盒", "数码惊喜盒", "生活好物盒"), texts(strip));
        // The strip highlights its third item to match the pager's current page.
        assertTrue(strip.getChildAt(2).findViewById(R.id.cl_item_open_box_list_main).isSelected());
        assertEquals(List.of("19.90元/个", "25.00"), texts(pager));
        // the featured box's picture and price show whole inside the page, the goods overlay above them
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        for (int id : new int[]{R.id.iv_box_img, R.id.tv_box_price}) {
            View part = page.findViewById(id);
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false for a view with no visible part, and a visible
            // height equal to the full height means the overlay does not clip the view vertically.
            assertTrue(part.getGlobalVisibleRect(shown) && shown.height() == part.getHeight());
        }
        waitFor(() -> "玩法规则".equals(((TextView) view(R.id.tv_free_open_box)).getText().toString()));
        assertEquals("围观开盒", ((TextView) view(R.id.tv_more_box)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.iv_left).getVisibility());
        // For this box and screen size, no right-arrow view is found.
        assertNull(view(R.id.iv_right));

        click(R.id.iv_music);
        // The toggle is stored in SPUtils under "play_music_key", so the choice outlives the
        // screen.
        assertTrue(SPUtils.getInstance().getBoolean("play_music_key"));
        // The player prepares asynchronously, so the test waits until player() finds it and it
        // reports playing.
        waitFor(() -> player(main) != null && player(main).isPlaying());
        click(R.id.iv_music);
        assertFalse(SPUtils.getInstance().getBoolean("play_music_key"));
        // Switching the music off releases the player, and the fragment's field is back to null.
        assertNull(player(main));

        click(R.id.tv_open_box);
        // While logged out, "开盒" opens the SMS login screen instead of the chooser.
        assertStarted(LoginSmsActivity.class);
        login("13720000017");
        click(R.id.tv_open_box);
        assertEquals(List.of("开1盒", "￥19.90"), texts(view(R.id.cl_one)));
        // 3 × 19.90 = 59.70, less the 1.5 discount, gives the 58.20 shown.
        assertEquals(List.of("开3盒", "￥58.20", "优惠1.5元"), texts(view(R.id.cl_two)));
        // This box offers only the one- and three-box rows; the five-box row and the batch row are
        // absent.
        assertNull(view(R.id.cl_three));
        assertNull(view(R.id.cl_batch));
    }

    /** Box detail from the featured card, with odds, goods and records; off-shelf and missing boxes. */
    @Test
    public void boxDetailShowsLevelsGoodsAndRecords() {
        MainActivity main = firstRun();
        openFeaturedDetail();
        // next() gives the activity that the click on the featured card started.
        BoxDetailActivity detail = (BoxDetailActivity) next(BoxDetailActivity.class);
        // The server's detail of box 3 is the reference for the count of opens and the goods list.
        JsonObject box = api("GET", "/box/detail/3", null).getAsJsonObject();
        waitFor(() -> "生活好物盒".equals(text(detail, R.id.tv_box_name)));
        assertEquals("￥19.90", text(detail, R.id.tv_box_price));
        assertEquals(box.get("openTotal").getAsString(), text(detail, R.id.tv_open_box_count));
        // Six texts are three level names, each with its shown hit rate.
        waitFor(() -> texts(detail.findViewById(R.id.rv_box_levels)).size() == 6);
        assertEquals(List.of("珍藏", "5%", "精选", "25%", "普通", "70%"), texts(detail.findViewById(R.id.rv_box_levels)));
        SlidingTabLayout tabs = detail.findViewById(R.id.stl_goos_history);
        assertEquals("产品(4款)", tabs.getTitleView(0).getText().toString());
        List<String> goods = texts(detail.findViewById(R.id.view_pager));
        for (JsonElement g : box.getAsJsonArray("goods")) {
            assertTrue(goods.contains(g.getAsJsonObject().get("goodsName").getAsString()));
        }
        tap(detail.findViewById(R.id.view_pager), box.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsName").getAsString());
        assertStarted(GoodsDetailActivity.class);

        tap(tabs, "开盒记录");
        // The first entry of the first record page is the newest record, and it must head the
        // record list.
        JsonObject newest = api("GET", "/box/record/3?pageNum=1&pageSize=15", null).getAsJsonArray().get(0).getAsJsonObject();
        BoxRecordFragment records = fragment(detail, BoxRecordFragment.class);
        // More than three texts means that at least the first record's name, time and goods are
        // bound.
        waitFor(() -> records.getView() != null && texts(records.getView()).size() > 3);
        assertEquals(List.of(newest.get("nickName").getAsString(), newest.get("createTime").getAsString(),
                newest.get("goodsName").getAsString()), texts(records.getView()).subList(0, 3));
        // the marquee lists each record, one of a player without a name too
        ViewGroup marquee = detail.findViewById(R.id.vf_marquee);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < marquee.getChildCount(); i++) {
            lines.add(((TextView) marquee.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        // A record whose player has no nickname appears in the marquee with "**" in place of the
        // name.
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.startsWith("** 开出 ")));

        // shelves "0": the button reads the configured title and leads to the home tab
        JumpUtil.jumpBoxDetailActivity(4);
        BoxDetailActivity off = (BoxDetailActivity) next(BoxDetailActivity.class);
        waitFor(() -> "节日限定盒".equals(text(off, R.id.tv_box_name)));
        assertEquals("已下架，去看看其他盲盒", text(off, R.id.btn_open_box));
        off.findViewById(R.id.btn_open_box).performClick();
        // The off-shelf button finishes the detail, turns the main pager to its first tab and
        // starts no new activity.
        waitFor(() -> off.isFinishing());
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // no box id: nothing to show
        assertTrue(Robolectric.buildActivity(BoxDetailActivity.class).setup().get().isFinishing());
    }

    /** The heart is login-gated; its state reaches the server when the detail pauses. */
    @Test
    public void collectAndUncollectOnPause() {
        firstRun();
        openFeaturedDetail();
        // The controller is kept so that the test can pause, stop and destroy this exact instance.
        ActivityController<BoxDetailActivity> controller = nextController(BoxDetailActivity.class);
        BoxDetailActivity detail = controller.get();
        waitFor(() -> "生活好物盒".equals(text(detail, R.id.tv_box_name)));
        View heart = detail.findViewById(R.id.iv_box_collect);
        heart.performClick();
        assertStarted(LoginSmsActivity.class);
        // While logged out, the click only opens the login screen and does not toggle the heart.
        assertFalse(heart.isSelected());

        login("13720000019");
        // the login replaces the local collections with the server's once its reply is in
        waitFor(() -> !SPUtils.getInstance().getString("collect_data").isEmpty());
        heart.performClick();
        assertTrue(heart.isSelected());
        // The collect state is sent to the server on pause, not on click.
        controller.pause();
        // collected() asks the server, so this waits for the request that the pause sent.
        waitFor(() -> collected().contains(3L));

        controller.stop().destroy();
        openFeaturedDetail();
        ActivityController<BoxDetailActivity> again = nextController(BoxDetailActivity.class);
        View heartAgain = again.get().findViewById(R.id.iv_box_collect);
        // A fresh detail of the same box shows the heart already selected, from the stored
        // collection.
        waitFor(heartAgain::isSelected);
        heartAgain.performClick();
        assertFalse(heartAgain.isSelected());
        again.pause();
        // Unselecting and pausing removes box 3 from the server's collection list.
        waitFor(() -> collected().isEmpty());
    }

    /** Try-play shows one goods outside the likeliest level, without any order. */
    @Test
    public void tryPlayShowsAnExampleResult() {
        firstRun();
        openFeaturedDetail();
        BoxDetailActivity detail = (BoxDetailActivity) next(BoxDetailActivity.class);
        waitFor(() -> "生活好物盒".equals(text(detail, R.id.tv_box_name)));
        detail.findViewById(R.id.btn_open_box_test).performClick();
        // web() waits for the WebView that the try-play screen places inside ll_web_parent.
        WebView web = web();
        // Query type 1 is the trial page; paid opening uses type 0.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/web/openbox.html?type=1"));
        // the page's part for type 1: no open call, an empty list to the bridge
        ((JavascriptMethod) shadowOf(web).getJavascriptInterface("appObj")).finishOpenBox("[]");
        waitFor(() -> view(R.id.tv_try_hint) != null);
        assertEquals("试玩结果仅供展示", ((TextView) view(R.id.tv_top_title)).getText().toString());
        assertEquals("正式挑战", ((TextView) view(R.id.tv_play_again)).getText().toString());
        // The trial result has no bottom bar of actions.
        assertNull(view(R.id.ctl_bottom));
        List<String> shown = texts(view(R.id.rv_goods));
        String price = null;
        for (JsonElement e : api("GET", "/box/detail/3", null).getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Goods on the result screen are matched against the server's list by name; any match
            // must not be of level "普通", the 70% one, and its sell price is kept for the total
            // check.
            if (shown.contains(g.get("goodsName").getAsString())) {
                assertFalse("普通".equals(g.get("levelName").getAsString()));
                price = g.get("sellPrice").getAsString();
            }
        }
        // The total line carries the server's sell price of the one goods shown.
        assertEquals("商品价值" + price + "元", ((TextView) view(R.id.tv_all_price)).getText().toString());
    }

    /** Try-play of a box whose goods are all of its most common level: the trial shows one of them. */
    @Test
    public void tryPlayOfABoxOfOneLevel() {
        firstRun();
        openFeaturedDetail();
        BoxDetailActivity detail = (BoxDetailActivity) next(BoxDetailActivity.class);
        waitFor(() -> "生活好物盒".equals(text(detail, R.id.tv_box_name)));
        // The detail's loaded BoxBean is read by reflection so that its goods can be changed
        // before the trial.
        BoxBean box = ReflectionHelpers.getField(detail, "bean");
        // The level with the highest shown hit rate is the most common one, 70% for this box.
        BoxLevelBean common = Collections.max(box.getLevels(), Comparator.comparingDouble(l -> Double.parseDouble(l.getShowHitRate())));
        // Only goods whose level icon matches that level are kept, so the trial has no goods
        // outside it.
        box.setGoods(box.getGoods().stream().filter(g -> g.getLevelIcon().equals(common.getLevelIcon())).collect(Collectors.toList()));
        detail.findViewById(R.id.btn_open_box_test).performClick();
        ((JavascriptMethod) shadowOf(web()).getJavascriptInterface("appObj")).finishOpenBox("[]");
        waitFor(() -> view(R.id.tv_try_hint) != null);
        // With nothing else to pick, the trial shows the first remaining goods.
        assertEquals(List.of(box.getGoods().get(0).getGoodsName()), texts(view(R.id.rv_goods)));
    }

    /** The pay sheet's refresh after a WeChat launch drops a coupon that another order has spent. */
    @Test
    public void paySheetRefreshDropsASpentCoupon() {
        firstRun();
        login("13720000029");
        openPaySheetForThree();
        // The 10-off coupon is applied by default to three boxes at 58.20.
        assertEquals("-￥10.00", text(R.id.tv_coupon));
        // tickCoupon toggles, so here the default coupon is removed from this order.
        tickCoupon("开盒满50减10"); // unticked: this order goes without it
        // the coupon pays an order made elsewhere meanwhile
        buyBox(3, 3, couponId("开盒满50减10"));
        tap(view(R.id.rv_pay_list), "微信支付");
        click(R.id.btn_pay);
        // After the WeChat launch, the sheet reloads its coupons and no longer finds one it can
        // use.
        waitFor(() -> "暂无可用".equals(text(R.id.tv_coupon)));
        assertFalse(view(R.id.tv_coupon_text).isEnabled());
    }

    /** The chooser's multiples and batch row: step, clamp to max, minimum toast, then the pay sheet. */
    @Test
    public void chooseMultiplesAndBatch() {
        firstRun();
        login("13720000021");
        tap(view(R.id.rv_box_list), "潮玩手办盒");
        // Tapping the strip's first name turns the pager to that box.
        assertEquals(0, ((ViewPager2) view(R.id.vp_box_info)).getCurrentItem());
        click(R.id.tv_open_box);
        assertEquals(List.of("开1盒", "￥29.90"), texts(view(R.id.cl_one)));
        // 3 × 29.90 = 89.70, less 3.0, gives 86.70; the five-box row is 149.50, less 10.0, giving
        // 139.50.
        assertEquals(List.of("开3盒", "￥86.70", "优惠3.0元"), texts(view(R.id.cl_two)));
        assertEquals(List.of("开5盒", "￥139.50", "优惠10.0元"), texts(view(R.id.cl_three)));
        EditText count = view(R.id.et_batch_count);
        assertEquals("2", count.getText().toString());
        // The batch count starts at 2: 59.80 less the 1.0 discount is 58.80.
        assertEquals("￥58.80", text(R.id.tv_batch_price));
        assertEquals("优惠1.0元", text(R.id.tv_discount_batch));
        click(R.id.tv_add);
        // The plus button steps by two, from 2 to 4, and the price follows: 119.60 less 2.0 is
        // 117.60.
        assertEquals("4", count.getText().toString());
        assertEquals("￥117.60", text(R.id.tv_batch_price));
        count.setText("30");
        // Typing 30 is clamped to the maximum of 20 by the field's text watcher.
        assertEquals("20", count.getText().toString());
        count.setText("");
        click(R.id.tv_buy_batch_count);
        // An empty count is refused with a toast, and the field is reset to the minimum of 2.
        assertToast("最小输入2");
        assertEquals("2", count.getText().toString());
        click(R.id.tv_subtraction);
        // The minus button does not go below 2.
        assertEquals("2", count.getText().toString());

        count.setText("6");
        click(R.id.tv_buy_batch_count);
        // The chooser closes as the pay sheet opens, so both conditions are awaited together.
        waitFor(() -> view(R.id.btn_pay) != null && view(R.id.et_batch_count) == null);
        assertEquals("x 6", text(R.id.tv_box_count));
        assertEquals("-￥3.00", text(R.id.tv_sub_price));
        // Six boxes cost 179.40; after the 3.00 batch discount and a further 10.00, the total is
        // 166.40.
        assertEquals("确认支付￥166.40", text(R.id.btn_pay));
    }

    /** Coupon choice, agreement check, coins settle at once; a UnionPay order stays unpaid. */
    @Test
    public void payWithCoinsAndUnpaidUnionPay() {
        firstRun();
        login("13720000022");
        openPaySheetForThree();
        assertEquals("x 3", text(R.id.tv_box_count));
        assertEquals("-￥10.00", text(R.id.tv_coupon));
        // 58.20 less the 10.00 coupon is 48.20.
        assertEquals("确认支付￥48.20", text(R.id.btn_pay));
        // The hint lists each level with its shown hit rate.
        assertTrue(text(R.id.tv_open_box_hint).contains("珍藏:5% 精选:25% 普通:70%"));
        tickCoupon("开盒满50减10");
        assertEquals("确认支付￥58.20", text(R.id.btn_pay));

        // UnionPay: no plugin pays, the server answers unpaid, the code's fail path
        tap(view(R.id.rv_pay_list), "银联支付");
        CheckBox agreement = view(R.id.cb_agreement);
        // The agreement box starts checked because it was ticked on the login screen.
        assertTrue(agreement.isChecked()); // remembered from the login screen
        agreement.setChecked(false);
        click(R.id.btn_pay);
        assertToast("请先勾选用户协议！");
        agreement.setChecked(true);
        click(R.id.btn_pay);
        // The UnionPay path shows a dialog with a confirm button before anything is paid.
        waitFor(() -> view(R.id.btn_confirm) != null);
        assertEquals("正在为您跳转到银联支付!", text(R.id.tv_content));
        // The pay button stays disabled while that payment is pending.
        assertFalse(view(R.id.btn_pay).isEnabled());
        click(R.id.btn_confirm);
        assertToast("支付失败");
        // The fail path enables the button again so that the user can retry.
        assertTrue(view(R.id.btn_pay).isEnabled());
        assertEquals("100.00", assets().get("balance").getAsString());
        // No money moved and no paid boxes wait to be opened.
        assertEquals(0, api("GET", "/user/cabinet/surprised/multiple", auth()).getAsJsonObject().size());

        // coins cover the price: settled at once, the coupon left unused, the order ready to open
        tap(view(R.id.rv_pay_list), "魔力币支付(剩余100.00)");
        click(R.id.btn_pay);
        assertToast("支付成功");
        // With the coupon unticked, the coins pay the full 58.20: 100.00 − 58.20 = 41.80, and the
        // two coupons remain.
        assertEquals("41.80", assets().get("balance").getAsString());
        assertEquals(2, assets().get("coupon").getAsInt());
        // The new order has three boxes left to open.
        assertEquals("3", api("GET", "/user/cabinet/surprised/multiple", auth()).getAsJsonObject().entrySet().iterator().next().getValue().getAsString());
        // After payment, the open page loads in type 0, the paid mode.
        assertTrue(shadowOf(web()).getLastLoadedUrl().endsWith("/web/openbox.html?type=0"));
    }

    /** After paying, the page opens the order through the server and hands the goods to the app. */
    @Test
    public void openPaidBoxesAndSeeTheGoods() {
        firstRun();
        login("13720000023");
        // Music is switched on here so that the bridge's playOpenBoxMusic runs with music enabled.
        click(R.id.iv_music);
        openPaySheetForThree();
        tap(view(R.id.rv_pay_list), "魔力币支付");
        click(R.id.btn_pay);

        // the page's part (openbox.html, type 0): open the order with the bridge's data, then finishOpenBox
        JavascriptMethod app = (JavascriptMethod) shadowOf(web()).getJavascriptInterface("appObj");
        // getOpenBoxData hands the page the order id, the Authorization header value and the count
        // to open in one go.
        JsonObject data = JsonParser.parseString(app.getOpenBoxData()).getAsJsonObject();
        String id = data.get("orderId").getAsString();
        String auth = data.get("Authorization").getAsString();
        // The order must hold at least as many unopened boxes as the page is asked to open at
        // once.
        int left = api("GET", "/user/cabinet/surprised/multiple?orderId=" + id, auth).getAsJsonObject().get(id).getAsInt();
        assertTrue(left >= data.get("count_onekey_openbox").getAsInt());
        // The POST opens the order and returns each goods won.
        JsonArray goods = api("POST", "/user/cabinet/gatling/" + id, auth).getAsJsonArray();
        app.playOpenBoxMusic();
        app.finishOpenBox(goods.toString());

        waitFor(() -> view(R.id.tv_box_recommend) != null);
        assertEquals("恭喜获得", text(R.id.tv_top_title));
        BigDecimal total = new BigDecimal(0);
        Set<String> names = new HashSet<>();
        for (JsonElement e : goods) {
            // BigDecimal keeps the two decimal places of each sellPrice, so the sum prints as the
            // app formats it.
            total = total.add(e.getAsJsonObject().get("sellPrice").getAsBigDecimal());
            names.add(e.getAsJsonObject().get("goodsName").getAsString());
        }
        assertEquals("商品价值" + total + "元", text(R.id.tv_all_price));
        RecyclerView grid = view(R.id.rv_goods);
        // The grid has one item per distinct goods name, as counted by the set.
        assertEquals(names.size(), grid.getAdapter().getItemCount());
        assertTrue(texts(grid).containsAll(names));

        List<String> cabinet = new ArrayList<>();
        for (JsonElement e : api("GET", "/user/cabinet/list", auth).getAsJsonArray()) {
            cabinet.add(e.getAsJsonObject().get("cabinetId").getAsString());
        }
        for (JsonElement e : goods) {
            assertTrue(cabinet.contains(e.getAsJsonObject().get("cabinetId").getAsString()));
        }
        // This user's cabinet holds exactly the three goods from this order.
        assertEquals(3, cabinet.size());

        // recommended boxes of the first goods' box lead to their detail
        JsonArray recommend = api("GET", "/box/recommend?boxId=" + goods.get(0).getAsJsonObject().get("boxId"), null).getAsJsonArray();
        RecyclerView boxes = view(R.id.rv_box);
        // The test waits until every recommended box is laid out before clicking the first.
        waitFor(() -> boxes.getChildCount() == recommend.size());
        boxes.getChildAt(0).performClick();
        // Clicking a recommendation closes the result screen.
        waitFor(() -> view(R.id.rv_goods) == null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The started detail receives the first recommended box's id in the "boxId" extra.
        assertEquals(recommend.get(0).getAsJsonObject().get("boxId").getAsLong(), intent.getLongExtra("boxId", 0));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the chooser on the open-box tab and picks three boxes; waits for the pay sheet. */
    private static void openPaySheetForThree() {
        // The user must be logged in, or "开盒" opens the login screen instead of the chooser.
        click(R.id.tv_open_box);
        click(R.id.cl_two);
        // cl_two is the three-box row; the sheet opens after the chooser closes.
        waitFor(() -> view(R.id.btn_pay) != null);
    }

    /** Ticks or unticks the coupon of that name in the pay sheet's coupon list, and confirms. */
    private static void tickCoupon(String name) {
        click(R.id.tv_coupon_text);
        // The coupon list is tapped by its visible name, and tv_ok confirms the choice.
        tap(view(R.id.rv_coupon), name);
        click(R.id.tv_ok);
    }

    /** Taps the featured card on the open-box tab (the third box, shown first). */
    private static void openFeaturedDetail() {
        ViewPager2 pager = view(R.id.vp_box_info);
        waitFor(() -> pager.getAdapter().getItemCount() == 3);
        // ViewPager2 keeps its pages in an inner RecyclerView, found here by type.
        RecyclerView pages = findFirst(pager, RecyclerView.class);
        // The featured page may not be bound yet, so its holder is awaited before the click.
        waitFor(() -> pages.findViewHolderForAdapterPosition(2) != null);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
    }

    /**
     * The player is read by reflection through the tab fragment's mMediaPlayerUtil field, and its
     * mMediaPlayer field is null once the music is off.
     */
    private static MediaPlayer player(MainActivity main) {
        Object util = ReflectionHelpers.getField(fragment(main, OpenBoxFragment.class), "mMediaPlayerUtil");
        return ReflectionHelpers.getField(util, "mMediaPlayer");
    }

    /**
     * Returns the first fragment of the given type in the activity's support fragment manager, and
     * fails the test with an AssertionError when none is attached.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static WebView web() {
        // The WebView is added into ll_web_parent at run time, so the container and the view
        // inside it are both awaited.
        waitFor(() -> view(R.id.ll_web_parent) != null && findFirst(view(R.id.ll_web_parent), WebView.class) != null);
        return findFirst(view(R.id.ll_web_parent), WebView.class);
    }

    /**
     * Checks that the next activity started is of the given type, and consumes that intent so the
     * next check sees the following one.
     */
    private static void assertStarted(Class<? extends Activity> type) {
        // The condition holds at once; waitFor is called for the waiting it does before the intent
        // is read.
        waitFor(() -> true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** As next(), but keeps the controller so that the test can pause and resume the screen. */
    private static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        waitFor(() -> true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity built from the same intent through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        waitFor(() -> true);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits for a toast with this text (the app's toasts carry their own view), then forgets it. */
    private static void assertToast(String expected) {
        // Toasts that use their own view have no plain text, so the view's texts are joined to
        // compare instead.
        waitFor(() -> ShadowToast.getLatestToast() != null && expected.equals(ShadowToast.getTextOfLatestToast() != null
                ? ShadowToast.getTextOfLatestToast() : String.join("", texts(ShadowToast.getLatestToast().getView()))));
        // Resetting clears the latest toast, so a later check cannot match a stale one.
        ShadowToast.reset();
    }

    private static JsonObject assets() {
        return api("GET", "/user/assets", auth()).getAsJsonObject();
    }

    private static String auth() {
        // The server expects the app's access token as a Bearer token, as the app sends it.
        return "Bearer " + LoginUtil.getInstance().getAccessToken();
    }

    /**
     * The ids of the boxes in the logged-in user's collection, read from the server.
     */
    private static List<Long> collected() {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : api("GET", "/user/collect/list", auth()).getAsJsonArray()) {
            ids.add(e.getAsJsonObject().get("boxId").getAsLong());
        }
        return ids;
    }

    /** A call to the server as the H5 page makes it; returns the wrapper's data. */
    private static JsonElement api(String method, String path, String auth) {
        try {
            // server is the local test server; path may already carry a query string.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (auth != null) {
                c.setRequestProperty("Authorization", auth);
            }
            if (method.equals("POST")) {
                // A POST is sent with an empty body: opening and closing the output stream is
                // enough for the request to go out.
                c.setDoOutput(true);
                c.getOutputStream().close();
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // The server wraps each reply in an object, and only its "data" member is
                // returned, so callers see a JSON array, object or primitive.
                return JsonParser.parseReader(in).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            // IOException is rethrown unchecked so that api() can be called inside waitFor
            // lambdas; an HTTP error status makes getInputStream throw and ends up here too.
            throw new UncheckedIOException(e);
        }
    }
}
