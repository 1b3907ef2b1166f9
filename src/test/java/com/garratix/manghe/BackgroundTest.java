package com.garratix.manghe;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.constant.PageCode;
import com.garratix.manghe.popup.CommonListPopup;
import com.garratix.manghe.popup.ImagePopup;
import com.garratix.manghe.store.DictUtil;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.my.CouponActivity;
import com.garratix.manghe.ui.splash.SplashActivity;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.PopupWindowManage;
import com.garratix.manghe.util.TodoEventManage;
import com.garratix.service.dto.MainTabBean;
import com.google.gson.JsonParser;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Server-driven work without an own screen: to-do events and server popups, config sync, visit records and error logs. */
public class BackgroundTest extends AppTest {

    @Test
    public void todoEventsBringServerPopupsOneAtATimeOnTheirPage() throws Exception {
        MainActivity main = firstRun();
        login("13700001101");
        assertFalse(shown(ImagePopup.class));

        // the newcomer activity (to-do for the home page) answers with an image popup
        tab(main, 0);
        waitFor(() -> shown(ImagePopup.class));
        // the coupon reminder (to-do for the My page, logged in only) waits while the image popup is up
        tab(main, 4);
        waitFor(() -> !PopupWindowManage.INSTANCE.getPopListMap().getOrDefault(PageCode.A0004, List.of()).isEmpty());
        assertFalse(shown(CommonListPopup.class));

        click(R.id.iv_img); // the popup's link: receive the newcomer coupon
        waitFor(() -> "领取成功：新人开盒5元券".equals(toast()));
        assertTrue(couponNames().contains("新人开盒5元券"));
        waitFor(() -> shown(CommonListPopup.class));
        assertFalse(shown(ImagePopup.class));
        List<String> listed = texts(view(R.id.rv_list));
        assertTrue(listed.toString(), listed.contains("开盒满50减10") && listed.contains("运费抵扣券"));
        click(R.id.btn_jump); // "去查看": the coupon page
        next(CouponActivity.class);
        assertFalse(shown(CommonListPopup.class));
    }

    @Test
    public void configSyncCachesServerConfigAndRefetchesWhatChanged() {
        firstRun();
        waitFor(() -> InitConfigUtil.getInstance().getCommonConfig() != null
                && InitConfigUtil.getInstance().getMainTabConfig() != null && DictUtil.getInstance().getDictConfig() != null);
        assertEquals("盲盒商城", InitConfigUtil.getInstance().getCommonConfig().getHome_title());
        List<MainTabBean> tabs = InitConfigUtil.getInstance().getMainTabConfig();
        assertEquals(5, tabs.size());
        assertTrue(tabs.get(0).getSelectedIcon().endsWith("/img/tab_home_on.png?w=96&h=96"));
        assertEquals("新人奖励", DictUtil.getInstance().getTextByCode("transactionType", "6"));
        assertFalse(SPUtils.getInstance().getString("txt_version").isEmpty());

        // next start: the text config's version is unchanged, the dictionary's is not
        SPUtils.getInstance().put("common_config", "{\"home_title\":\"cached\"}");
        SPUtils.getInstance().put("dict", "{\"transactionType\":{\"6\":\"cached\"}}");
        SPUtils.getInstance().put("dict_version", "old");
        TodoEventManage.INSTANCE.getRepeatMap().clear(); // a new process: no to-do event run yet
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> "新人奖励".equals(DictUtil.getInstance().getTextByCode("transactionType", "6")));
        assertEquals("cached", InitConfigUtil.getInstance().getCommonConfig().getHome_title());
        waitFor(splash::isFinishing); // its one-second timer on to the main screen ends here, not in the next test
    }

    @Test
    public void visitsAndErrorsAreReportedToTheServer() {
        MainActivity main = firstRun();
        tab(main, 0); // leaves the open-box page (A0002)
        tab(main, 4);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LoginSmsActivity> login = Robolectric.buildActivity(LoginSmsActivity.class, intent).setup();
        LoginSmsActivity screen = login.get();

        // a reply with an error code: reported at once
        String phone = "13700001301";
        screen.<android.widget.EditText>findViewById(R.id.et_mobile).setText(phone);
        click(R.id.tv_get_sms);
        waitFor(() -> server.lastSmsCode(phone) != null);
        screen.<android.widget.EditText>findViewById(R.id.et_sms).setText(server.lastSmsCode(phone).equals("000000") ? "111111" : "000000");
        screen.<android.widget.CheckBox>findViewById(R.id.cb_agreement).setChecked(true);
        int logged = server.errorLogs().size();
        click(R.id.btn_login);
        waitFor(() -> server.errorLogs().stream().skip(logged).anyMatch(l -> l.contains("\"code\":500")
                && l.contains("/auth/login/verificationcode") && l.contains("验证码错误")));
        login.pause(); // leaves the login page (A0018)
        login.resume(); // and comes back to it

        // the visits are uploaded at the next start
        List<String> before = server.visitRecords();
        assertFalse(SPUtils.getInstance().getString("visitInfos").isEmpty());
        TodoEventManage.INSTANCE.getRepeatMap().clear(); // a new process: no to-do event run yet
        TestScheduler io = new TestScheduler(); // holds the start's requests until the visit below is recorded
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // a visit recorded while the upload is out stays for the next one
            login.pause();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        io.triggerActions();
        waitFor(() -> !SPUtils.getInstance().getString("visitInfos").contains("A0002"));
        String left = SPUtils.getInstance().getString("visitInfos");
        assertEquals(left, 1, left.split("\"pageCode\":\"A0018\"", -1).length - 1);
        List<String> sent = server.visitRecords().subList(before.size(), server.visitRecords().size());
        assertTrue(sent.toString(), sent.stream().anyMatch(v -> v.contains("\"pageCode\":\"A0002\"")));
        assertTrue(sent.toString(), sent.stream().anyMatch(v -> v.contains("\"pageCode\":\"A0018\"")));
        waitFor(splash::isFinishing); // its one-second timer on to the main screen ends here, not in the next test
    }

    private static boolean shown(Class<?> type) {
        return PopupWindowManage.INSTANCE.getShowPopupList().stream().anyMatch(type::isInstance);
    }

    /** The signed-in user's usable coupons on the server. */
    private static String couponNames() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/user/coupon/list?status=0").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + LoginUtil.getInstance().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").toString();
        }
    }
}
