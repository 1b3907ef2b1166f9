package com.garratix.manghe;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.OnePassUtil;
import com.garratix.manghe.util.PayChannelUtil;
import com.garratix.manghe.util.PopupWindowManage;
import com.garratix.manghe.util.TodoEventManage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garratix.manghe.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs in the same JVM on a free loopback port and the
 * app's server addresses point at it before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    private static final int PAGE_SIZE = Constants.pageSize;
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        pointAt(server.baseUrl());
    }

    /**
     * Frames run only as the clock is moved on (waitFor moves it), so that the app's endless
     * animations don't keep the looper busy for ever.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Each test is a new process to the app: the statics that outlive Robolectric's per-test
     * application (cached preferences, the activity list, the run to-do events, queued popups,
     * the event bus's subscribers, the shared pay channel list, the one-tap helper) are cleared before and after it,
     * and the page size a test sets is put back.
     */
    @Before
    @After
    public void freshProcess() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        Object lifecycle = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                SPUtils.class.getClassLoader(), "com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE");
        ReflectionHelpers.<List<?>>getField(lifecycle, "mActivityList").clear();
        TodoEventManage.INSTANCE.getRepeatMap().clear();
        ReflectionHelpers.<Map<?, ?>>getField(TodoEventManage.INSTANCE, "todoEventMap").clear();
        PopupWindowManage.INSTANCE.getShowPopupList().clear();
        PopupWindowManage.INSTANCE.getPopListMap().clear();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(PayChannelUtil.class, "payChannelUtil", null);
        ReflectionHelpers.setStaticField(OnePassUtil.class, "mOnePassUtil", null);
        Constants.pageSize = PAGE_SIZE;
    }

    /**
     * Lets the app's requests still on their way end, and their replies land, while this test's app
     * is up: a request that outlives its test would run on into the next test's setup.
     */
    @After
    public void settle() throws InterruptedException {
        OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitHandler.class, "mOkHttpClient");
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        while (client != null && System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < end) {
            waitFor(() -> true);
            if (client.dispatcher().runningCallsCount() > 0) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** Points the app's server addresses (system properties read by the app) at a server. */
    public static void pointAt(String baseUrl) {
        System.setProperty("manghe.api.url", baseUrl);
        System.setProperty("manghe.update.url", baseUrl);
        System.setProperty("manghe.notice.url", baseUrl + "/web/notice.html");
    }

    /**
     * Runs the action while the server is out of reach; its requests fail, and the app has handled
     * each failure when this returns (they run on the calling thread).
     */
    public static void unreachable(Runnable action) {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        pointAt("http://127.0.0.1:1");
        try {
            action.run();
            waitFor(() -> true);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            pointAt(server.baseUrl());
        }
    }

    /**
     * The first run as a user goes through it: the launcher activity, the consent popup (agree),
     * the welcome pages to the last one and its button, then the main screen the app starts.
     */
    public static MainActivity firstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(R.id.btn_reminder_agree);
        ViewPager pages = findFirst(splash.findViewById(R.id.banner_welcome), ViewPager.class);
        for (int page = 1; page <= 2; page++) {
            pages.setCurrentItem(page);
            waitFor(() -> true);
        }
        // a user takes as long as the text config fetched at consent needs to arrive
        waitFor(() -> InitConfigUtil.getInstance().getCommonConfig() != null);
        click(R.id.btn_experience_now);
        return (MainActivity) next(MainActivity.class);
    }

    /** Logs in with an SMS code as a user does on the login screen; the server prints the code. */
    public static void login(String phone) {
        LoginSmsActivity screen = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(phone);
        screen.findViewById(R.id.tv_get_sms).performClick();
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_get_sms)).getText().toString().startsWith("重新获取"));
        ((EditText) screen.findViewById(R.id.et_sms)).setText(server.lastSmsCode(phone));
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(() -> LoginUtil.getInstance().isLogin() && screen.isFinishing());
    }

    /** Starts the activity that the app asked for last, as the host does, and returns it. */
    public static Activity next(Class<? extends Activity> expected) {
        waitFor(() -> true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /** The shown view with this id in the top-most window that has one (activities and popups). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(int id) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** A shown view with this id below the view (the popups' decor views hide theirs from findViewById). */
    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a bottom tab as a user does. */
    public static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(index).performClick();
        waitFor(() -> true);
    }

    /** The text of the latest toast (the app's toasts carry their own view), null if none. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    /** Clicks the shown text that starts with the prefix, through its nearest clickable parent (list rows, tabs). */
    public static void tap(View root, String prefix) {
        waitFor(() -> shown(root, prefix) != null);
        View v = shown(root, prefix);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        waitFor(() -> true);
    }

    private static View shown(View v, String prefix) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the view with this id shows, then clicks it. */
    public static void click(int id) {
        waitFor(() -> view(id) != null);
        view(id).performClick();
        waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, while replies arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of every shown TextView below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A call to the server with the given token (null for none); returns the reply, checked to be a success. */
    public static JsonObject api(String token, String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the signed-in user's unused coupon of that name. */
    public static long couponId(String name) {
        for (JsonElement c : api(LoginUtil.getInstance().getAccessToken(), "GET", "/user/coupon/list?status=0", null).getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("couponName").getAsString().equals(name)) return c.getAsJsonObject().get("couponId").getAsLong();
        }
        throw new AssertionError("no coupon " + name);
    }

    /** Buys boxes paying with coins (and a coupon when couponId > 0); returns the order id. */
    public static long buyBox(long boxId, int multiple, long couponId) {
        JsonObject data = api(LoginUtil.getInstance().getAccessToken(), "POST", "/user/pay/box", "{\"boxId\":" + boxId + ",\"multiple\":" + multiple + ",\"couponId\":" + couponId
                + ",\"payBy\":[\"molibi\"]}").getAsJsonObject("data");
        assertTrue(data.get("transferStatus").getAsBoolean());
        return data.get("orderId").getAsLong();
    }
}
