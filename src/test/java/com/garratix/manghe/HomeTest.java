/*
 * Robolectric tests that drive the home tab of MainActivity against the test server, then check
 * the screen against the same data read straight from the server through get. Each test starts
 * with firstRun and tab(main, 0) and uses waitFor before asserting, because views fill in only
 * after the network replies. The helpers below find a kind's list fragment by its kindId argument,
 * read that list's adapter data, fire the refresh layout's listeners directly, and check the
 * intent the app asked to start. awaitToast, pullUp, pullDown, started and get are
 * package-visible, so other tests in the package can use them too.
 */
package com.garratix.manghe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garratix.manghe.adapter.CommonBoxAdapter;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.ui.home.HomeBoxListFragment;
import com.garratix.manghe.ui.home.LookOpenBoxActivity;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.openbox.BoxDetailActivity;
import com.garratix.manghe.ui.web.WebActivity;
import com.garratix.manghe.util.JavascriptMethod;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.widget.SlidingTabLayout;
import com.garratix.service.dto.BoxBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab: banner, activity icons, latest openings, box kinds and their lists. */
public class HomeTest extends AppTest {

    /** The home tab shows the server's banner, activity row, latest openings and box kinds. */
    @Test
    public void homeShowsBannerActivitiesOpeningsAndKinds() {
        MainActivity main = firstRun();
        tab(main, 0);
        // The activity row fills only after the server replies, so the test waits for all four
        // labels before comparing them in order.
        waitFor(() -> texts(main.findViewById(R.id.rv_home_active)).size() == 4);
        assertEquals(List.of("领券", "玩法", "围观", "邀请"), texts(main.findViewById(R.id.rv_home_active)));
        assertEquals("盲盒商城", text(main, R.id.tv_top_title));
        assertEquals("每一盒都是惊喜", text(main, R.id.tv_top_content));
        assertEquals("一起来开盲盒", text(main, R.id.tv_home_share_content));
        View banner = main.findViewById(R.id.banner_home);
        // The banner's pager gets its adapter only once data arrives; waiting here keeps the count
        // below from reading a null adapter.
        waitFor(() -> findFirst(banner, ViewPager.class).getAdapter() != null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, findFirst(banner, ViewPager.class).getAdapter().getCount());
        // The first opening on the server must appear as the first text of the latest-openings
        // list, so its nickname has to be the first text that row shows.
        JsonObject latest = get("/box/opening").getAsJsonArray().get(0).getAsJsonObject();
        waitFor(() -> !texts(main.findViewById(R.id.rv_new_open_box)).isEmpty());
        assertEquals(latest.get("nickName").getAsString(), texts(main.findViewById(R.id.rv_new_open_box)).get(0));
        waitFor(() -> texts(main.findViewById(R.id.stl_tab)).size() == 3);
        assertEquals(List.of("潮玩", "数码", "生活"), texts(main.findViewById(R.id.stl_tab)));
        // kindList returns null until the kind's fragment has a view, and boxNames gives an empty
        // list for null, so this wait keeps polling instead of failing.
        waitFor(() -> !boxNames(kindList(main, 1)).isEmpty());
        assertEquals(List.of("潮玩手办盒"), boxNames(kindList(main, 1)));
        String opened = get("/box/boxList/1").getAsJsonArray().get(0).getAsJsonObject().get("openTotal").getAsString();
        // The count label is openTotal followed by the suffix; for example, an openTotal of 12
        // gives "12人已开".
        assertTrue(texts(kindList(main, 1).getView()).contains(opened + "人已开"));
    }

    /** One box list per kind, paged with load-more; a pull-to-refresh reloads page one; a tap opens the box. */
    @Test
    public void boxListsPageByKind() {
        // With a page size of one, each load fetches exactly one box, so page two adds a single
        // name and the list holds two.
        Constants.pageSize = 1; // freshProcess puts it back
        MainActivity main = firstRun();
        tab(main, 0);
        waitFor(() -> texts(main.findViewById(R.id.stl_tab)).size() == 3);
        ((SlidingTabLayout) main.findViewById(R.id.stl_tab)).getTitleView(2).performClick();
        // The third title is looked up as kindId 3. Its fragment may not exist until that tab is
        // selected, so the null check comes before reading names.
        waitFor(() -> kindList(main, 3) != null && boxNames(kindList(main, 3)).size() == 1);
        HomeBoxListFragment life = kindList(main, 3);
        assertEquals(List.of("生活好物盒"), boxNames(life));
        SmartRefreshLayout more = life.getView().findViewById(R.id.srl_list);
        // Page two is appended after page one rather than replacing it, which the ordered list
        // below checks.
        pullUp(more);
        waitFor(() -> boxNames(life).size() == 2);
        assertEquals(List.of("生活好物盒", "节日限定盒"), boxNames(life));

        // The refresh is fired on the home tab's outer layout, not on the list's own layout. The
        // kind list dropping back to one box shows that this outer refresh reloads page one.
        pullDown(main.findViewById(R.id.refresh));
        waitFor(() -> boxNames(life).size() == 1);
        // A view holder exists only after the RecyclerView lays out; clicking before that would
        // dereference null.
        waitFor(() -> rows(life).findViewHolderForAdapterPosition(0) != null);
        rows(life).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped box's id travels as the long extra "boxId"; the default 0 would mean the
        // extra is missing.
        assertEquals(3L, started(BoxDetailActivity.class).getLongExtra("boxId", 0));
    }

    /** Banner and activity links by type: page code, H5 page with the JS bridge, HTTP request with its toast, login first. */
    @Test
    public void bannerAndActivityLinksFollowTheirType() {
        MainActivity main = firstRun();
        tab(main, 0);
        ViewPager pages = findFirst(main.findViewById(R.id.banner_home), ViewPager.class);
        // Both banner pages must be attached as pager children before getChildAt(1) can be
        // clicked.
        waitFor(() -> pages.getChildCount() == 2);
        pages.getChildAt(0).performClick();
        // The first banner links by page code and opens the box detail for box 1.
        assertEquals(1L, started(BoxDetailActivity.class).getLongExtra("boxId", 0));
        pages.getChildAt(1).performClick();
        WebActivity web = (WebActivity) next(WebActivity.class);
        WebView page = findFirst(web.getWindow().getDecorView(), WebView.class);
        // The second banner is the H5 type and loads the play-rules address from the common
        // config.
        assertEquals(InitConfigUtil.getInstance().getCommonConfig().getPlay_rules(), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("appObj") instanceof JavascriptMethod);
        // a wallet link with no wallet installed keeps the page; a web link loads once
        WebViewClient client = shadowOf(page).getWebViewClient();
        // With activity checking on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, as on a device, so the wallet link meets a missing app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1"));
        assertTrue(client.shouldOverrideUrlLoading(page, server.baseUrl() + "/web/help.html"));
        // For a web link, the client returns true yet loads the address itself, so the address
        // becomes the page's last loaded URL.
        assertEquals(server.baseUrl() + "/web/help.html", shadowOf(page).getLastLoadedUrl());
        web.finish();
        // a link without its page data closes at once
        ActivityController<WebActivity> bare = Robolectric.buildActivity(WebActivity.class).create();
        // Created with no extras, the activity finishes already during create.
        assertTrue(bare.get().isFinishing());
        bare.destroy();

        ViewGroup icons = main.findViewById(R.id.rv_home_active);
        waitFor(() -> icons.getChildCount() == 4);
        // The third icon is the watch entry, which opens LookOpenBoxActivity.
        icons.getChildAt(2).performClick();
        LookOpenBoxActivity look = (LookOpenBoxActivity) next(LookOpenBoxActivity.class);
        JsonObject latest = get("/box/opening").getAsJsonArray().get(0).getAsJsonObject();
        waitFor(() -> text(look, R.id.tv_hint).equals(hint(latest)));
        look.finish();

        // While logged out, the coupon icon only asks for login; started consumes that login
        // intent.
        icons.getChildAt(0).performClick();
        started(LoginSmsActivity.class);
        login("13710000101");
        // The toast count is taken after login, so the single new toast counted below is the claim
        // result and not a login message.
        int loggedIn = ShadowToast.shownToastCount();
        icons.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == loggedIn + 1);
        assertEquals("领取成功：新人开盒5元券", awaitToast());
        // This request now carries the signed-in token, so the unused coupons listed are the ones
        // this user just claimed.
        assertTrue(get("/user/coupon/list?status=0").toString().contains("新人开盒5元券"));
    }

    /** Watching others' openings: the page's animation ends, goods and value show, the next box follows, the button opens the box. */
    @Test
    public void lookOpenBoxCyclesOpeningsAndOpensTheBox() {
        MainActivity main = firstRun();
        tab(main, 0);
        waitFor(() -> !texts(main.findViewById(R.id.rv_new_open_box)).isEmpty());
        JsonArray openings = get("/box/opening").getAsJsonArray();
        main.findViewById(R.id.tv_look_open_box).performClick();
        LookOpenBoxActivity look = (LookOpenBoxActivity) next(LookOpenBoxActivity.class);
        JsonObject first = openings.get(0).getAsJsonObject();
        assertEquals(hint(first), text(look, R.id.tv_hint));
        WebView page = findFirst(look.findViewById(R.id.ll_web_parent), WebView.class);
        // The watch page loads its H5 with the query type=2.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("?type=2"));

        ((JavascriptMethod) shadowOf(page).getJavascriptInterface("appObj")).finishOpenBox("[]");
        // Calling finishOpenBox on the bridge stands for the page reporting the end of its
        // animation; the goods list shows only after that call.
        waitFor(() -> look.findViewById(R.id.rv_goods).getVisibility() == View.VISIBLE);
        // The expected value sums sellPrice as BigDecimal. For example, 19.9 and 5.10 sum to
        // 25.00, and toString keeps that scale in the label.
        java.math.BigDecimal value = java.math.BigDecimal.ZERO;
        for (JsonElement goods : first.getAsJsonArray("goodsList")) {
            value = value.add(goods.getAsJsonObject().get("sellPrice").getAsBigDecimal());
        }
        assertEquals("商品价值 " + value + "元", text(look, R.id.tv_goods_price));
        JsonObject second = openings.get(1).getAsJsonObject();
        // After the goods show, the page moves on by itself to the second opening.
        waitFor(() -> text(look, R.id.tv_hint).equals(hint(second)));

        look.findViewById(R.id.btn_jum_open_box).performClick();
        // The button opens the box currently shown, which is now the second opening's box.
        assertEquals(second.get("boxId").getAsLong(), started(BoxDetailActivity.class).getLongExtra("boxId", 0));
    }

    /** The share icon opens the invite page; its share popup: no WeChat installed gives a toast; with QQ the stand-in has no share service, so nothing is shared and no toast shows. */
    @Test
    public void shareOpensInvitePageAndSharePopup() {
        MainActivity main = firstRun();
        tab(main, 0);
        touch(main, main.findViewById(R.id.iv_share_icon)); // a finger on the icon: nothing lies over the header
        WebActivity web = (WebActivity) next(WebActivity.class);
        WebView page = findFirst(web.getWindow().getDecorView(), WebView.class);
        String invite = InitConfigUtil.getInstance().getCommonConfig().getInvitePeople();
        // The share icon opens the invite address from the common config.
        assertEquals(invite, shadowOf(page).getLastLoadedUrl());
        JavascriptMethod bridge = (JavascriptMethod) shadowOf(page).getJavascriptInterface("appObj");

        bridge.showSharePopup("一起来开盲盒", "邀请你一起开盲盒", invite);
        click(R.id.iv_wechat);
        assertEquals("请先安装微信", awaitToast());
        // The popup closes after the tap even when WeChat is missing.
        waitFor(() -> view(R.id.iv_wechat) == null);

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the QQ package makes the app see QQ as installed for the second popup.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        int toasts = ShadowToast.shownToastCount();
        bridge.showSharePopup("一起来开盲盒", "邀请你一起开盲盒", invite);
        click(R.id.iv_qq);
        waitFor(() -> view(R.id.iv_qq) == null);
        // An unchanged toast count proves the QQ tap showed no toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(view(R.id.tv_cancel_share));
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String awaitToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Toasts built with their own view have no text in the shadow, so the texts inside that
        // view are joined instead.
        return text != null ? text : String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    /** A pull up at the end of a list, as the refresh layout reports it. */
    static void pullUp(SmartRefreshLayout layout) {
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
        // The listener is called directly, bypassing the layout's gesture and animation, so only
        // the app's callback runs before this wait.
        waitFor(() -> true);
    }

    /** A pull down at the top, as the refresh layout reports it. */
    static void pullDown(SmartRefreshLayout layout) {
        ((OnRefreshListener) ReflectionHelpers.getField(layout, "mRefreshListener")).onRefresh(layout);
        waitFor(() -> true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String hint(JsonObject opening) {
        return "正在打开" + opening.get("boxName").getAsString() + "盲盒 x" + opening.get("multiple").getAsInt();
    }

    /** The box list page of a kind, once the home tab built it. */
    private static HomeBoxListFragment kindList(MainActivity main, long kindId) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment whose view is gone is passed over, so rows() never reads a null view; the
            // kindId comes from the fragment's arguments.
            if (f instanceof HomeBoxListFragment && f.getArguments().getLong("kindId") == kindId && f.getView() != null) {
                return (HomeBoxListFragment) f;
            }
        }
        // Null means the kind's page is not built yet, and callers poll until it is.
        return null;
    }

    /** The names of the boxes a kind's list holds. */
    private static List<String> boxNames(HomeBoxListFragment list) {
        List<String> names = new java.util.ArrayList<>();
        if (list != null) {
            // The names come from the adapter data rather than from row views, so rows off screen
            // count too.
            for (BoxBean box : ((CommonBoxAdapter) rows(list).getAdapter()).getData()) {
                names.add(box.getBoxName());
            }
        }
        return names;
    }

    private static RecyclerView rows(HomeBoxListFragment list) {
        return list.getView().findViewById(R.id.rv_list);
    }

    /** The activity the app asked for last (not started), checked by class. */
    static Intent started(Class<? extends Activity> expected) {
        waitFor(() -> true);
        // Reading the intent consumes it from the shadow's queue, so each call checks a separate
        // start request.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        // Only the component class name is compared; extras are left to the caller.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The data of a GET on the server, as the signed-in user if there is one. */
    static JsonElement get(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            if (LoginUtil.getInstance().isLogin()) {
                // The bearer token is sent only when signed in, so the same path returns the
                // user's own data after login.
                http.setRequestProperty("Authorization", "Bearer " + LoginUtil.getInstance().getAccessToken());
            }
            try (InputStream in = http.getInputStream()) {
                // Only the data member of the response envelope is returned.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
            }
        } catch (java.io.IOException e) {
            // An IO failure becomes an AssertionError, so callers and lambdas need no checked
            // exception handling.
            throw new AssertionError(e);
        }
    }

    /** A tap where the view shows on the screen, dispatched to the window as a finger's down and up. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap lands at the view's centre in window coordinates; for example, a 40x60 view at
        // (100, 200) is tapped at (120, 230).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the gesture reads as a tap, not
        // a drag.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }
}
