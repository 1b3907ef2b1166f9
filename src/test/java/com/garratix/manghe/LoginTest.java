/*
 * Drives the login and account flows end to end under Robolectric; each test starts from a fresh
 * `MainActivity` via `firstRun`. Tests act through views (clicks, typed text) and then poll with
 * `waitFor` until asynchronous replies have landed, so each assertion after a wait depends on that
 * wait having passed. The two helpers share toast state: `toastOf` clears `ShadowToast` before its
 * click. `call` asks the test server directly with the same bearer header the app sends, which is
 * how the tests prove a token was revoked on the server and not only forgotten locally.
 */
package com.garratix.manghe;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garratix.manghe.popup.LogoutPopup;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.my.LogoutAccountActivity;
import com.garratix.manghe.ui.my.SettingActivity;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.OnePassUtil;
import com.garratix.manghe.util.PopupWindowManage;
import com.garratix.manghe.util.UuidUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login and account: one-tap fallback, SMS login, log out, delete the account. */
public class LoginTest extends AppTest {

    /**
     * With mobile data enabled, the one-tap check runs; when it cannot finish, the app falls back
     * to `LoginSmsActivity`, and two quick taps on tab 4 must start that screen just once.
     */
    @Test
    public void oneTapUnavailableFallsBackToSmsLoginOnce() {
        MainActivity main = firstRun();
        TelephonyManager telephony = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDataEnabled(true); // mobile data on: the one-tap check runs
        // two quick taps on a tab that needs login: one attempt
        ViewGroup bar = main.findViewById(R.id.bottom_navigation_bar);
        bar.getChildAt(4).performClick();
        bar.getChildAt(4).performClick();
        // `isShowOnKeyPage` turning false marks the one-tap attempt as over, so the fallback start
        // is checked only after it can have happened.
        waitFor(() -> !OnePassUtil.getInstance(main).isShowOnKeyPage());
        next(LoginSmsActivity.class);
        // The first start has already been consumed by `next`, so a null here proves the second
        // tap started no second login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** One-tap from the SMS page: its button needs no typed number; with mobile data off it falls back to SMS login. */
    @Test
    public void oneTapButtonOnTheSmsPage() {
        MainActivity main = firstRun();
        tab(main, 4);
        next(LoginSmsActivity.class);
        // The phone field stays empty on purpose, because this button must not need a typed
        // number; the fallback shows up as a fresh `LoginSmsActivity` start.
        click(R.id.btn_oneLogin);
        next(LoginSmsActivity.class);
    }

    @Test
    public void refusedCarrierTokenLogsOutToSmsLogin() {
        MainActivity main = firstRun();
        login("13700000501");
        // the carrier SDK hands over a token: the server can't turn it into a number and refuses it
        TokenResultListener carrier = ReflectionHelpers.getField(OnePassUtil.getInstance(main), "mTokenListener");
        carrier.onTokenSuccess("{\"code\":\"600000\",\"token\":\"carrier-token\"}");
        waitFor(() -> "一键登录失败，请使用验证码登录".equals(toast()));
        // The user was signed in first so this shows that a refused one-tap token logs out an
        // existing session, rather than only failing to create one.
        assertFalse(LoginUtil.getInstance().isLogin());
        next(LoginSmsActivity.class);
    }

    @Test
    public void smsLoginFromTheMyTab() throws Exception {
        MainActivity main = firstRun();
        tab(main, 4);
        Activity screen = next(LoginSmsActivity.class);
        String phone = "13700000601";
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(phone);
        click(R.id.tv_get_sms);
        // After a code is requested, the button label becomes a countdown beginning with 重新获取( and
        // the button is disabled, which blocks a second request while the countdown runs.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_get_sms)).getText().toString().startsWith("重新获取("));
        assertFalse(screen.findViewById(R.id.tv_get_sms).isEnabled());
        ((EditText) screen.findViewById(R.id.et_sms)).setText(server.lastSmsCode(phone));
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        click(R.id.btn_login);
        // The login screen finishing is the signal that the server accepted the code and the
        // session was stored.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.string_login_success), toast());
        // The profile fetched with the stored access token must carry the typed number, tying that
        // token to this login.
        assertEquals(phone, call("GET", "/user/profile", LoginUtil.getInstance().getAccessToken())
                .getAsJsonObject("data").get("phonenumber").getAsString());
        // The same tab that first opened the login screen must now switch the pager to page 4
        // instead.
        tab(main, 4);
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void smsLoginChecksItsInput() {
        MainActivity main = firstRun();
        tab(main, 3);
        Activity screen = next(LoginSmsActivity.class);
        EditText mobile = screen.findViewById(R.id.et_mobile);
        EditText code = screen.findViewById(R.id.et_sms);
        CheckBox agreement = screen.findViewById(R.id.cb_agreement);

        // The phone is validated before anything else, so even the get-code button reports the
        // mobile error for an empty field.
        assertEquals(screen.getString(R.string.mobile_error), toastOf(R.id.tv_get_sms)); // empty phone
        mobile.setText("1370000070");
        code.setText("123456");
        agreement.setChecked(true);
        // Ten digits still fail the phone check although the code and agreement are filled, so the
        // length is checked again at login.
        assertEquals(screen.getString(R.string.mobile_error), toastOf(R.id.btn_login)); // 10 digits

        String phone = "13700000701";
        mobile.setText(phone);
        click(R.id.tv_get_sms);
        // A code must exist on the server for this number before the empty-code check is reached.
        waitFor(() -> server.lastSmsCode(phone) != null);
        code.setText("");
        assertEquals(screen.getString(R.string.input_verify_code), toastOf(R.id.btn_login));
        code.setText(server.lastSmsCode(phone));
        agreement.setChecked(false);
        assertEquals(screen.getString(R.string.check_agreement), toastOf(R.id.btn_login));

        agreement.setChecked(true);
        // Picks a code that surely differs from the real one: 111111 when the server's code is
        // 000000, otherwise 000000.
        code.setText(server.lastSmsCode(phone).equals("000000") ? "111111" : "000000");
        // The wrong-code message comes back from the server, so it is awaited rather than read
        // from this click's immediate toast.
        toastOf(R.id.btn_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(LoginUtil.getInstance().isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        MainActivity main = firstRun();
        login("13700000801");
        // The token is kept so it can be tried against the server after the app has logged out.
        String token = LoginUtil.getInstance().getAccessToken();
        tab(main, 4);
        click(R.id.iv_set);
        Activity settings = next(SettingActivity.class);
        click(R.id.btn_logout);
        waitFor(() -> !LoginUtil.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        // Logging out leaves the main pager on page 2.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        // A 401 code for the old token shows the session ended on the server as well.
        assertEquals(401, call("GET", "/user/profile", token).get("code").getAsInt());
    }

    @Test
    public void deleteAccountNeedsAgreementAndConfirmation() throws Exception {
        MainActivity main = firstRun();
        String phone = "13700000901";
        login(phone);
        String token = LoginUtil.getInstance().getAccessToken();
        // The account's uuid is kept so that re-registering the same number later can be shown to
        // create a different account.
        String uid = UuidUtil.getInstance().getUuid();
        tab(main, 4);
        click(R.id.iv_set);
        next(SettingActivity.class);
        click(R.id.tv_logout);
        Activity screen = next(LogoutAccountActivity.class);

        // Without ticking `cb_logout`, continuing only toasts and no `LogoutPopup` opens.
        assertEquals(screen.getString(R.string.check_logout_agreement), toastOf(R.id.btn_logout_continue)); // not ticked
        assertFalse(shown(LogoutPopup.class));

        ((CheckBox) screen.findViewById(R.id.cb_logout)).setChecked(true);
        click(R.id.btn_logout_continue);
        assertTrue(shown(LogoutPopup.class));
        click(R.id.btn_logout_cancel); // the popup's cancel
        // Cancelling closes the popup but keeps the user signed in and the screen open.
        waitFor(() -> !shown(LogoutPopup.class));
        assertTrue(LoginUtil.getInstance().isLogin());
        assertFalse(screen.isFinishing());

        click(R.id.btn_logout_continue);
        // The popup's confirm button shares the id `btn_logout_continue`, so this second click
        // lands on it once the popup is up.
        click(R.id.btn_logout_continue); // the popup's confirm
        waitFor(() -> !LoginUtil.getInstance().isLogin());
        assertEquals("账户注销成功", toast());
        assertTrue(screen.isFinishing());
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(401, call("GET", "/user/profile", token).get("code").getAsInt());
        login(phone); // the same number now makes a new account
        // Deletion removed the old account, so logging in with the same number yields a new uuid.
        assertNotEquals(uid, UuidUtil.getInstance().getUuid());
    }

    /** Taps the view and returns the toast it shows at once (null if none). */
    private static String toastOf(int id) {
        // Without this reset, `toast()` could return a toast shown by an earlier action instead of
        // null.
        ShadowToast.reset();
        click(id);
        return toast();
    }

    private static boolean shown(Class<?> type) {
        // Looks through `PopupWindowManage`'s list of popups currently shown; `isInstance` also
        // matches subclasses of the given type.
        return PopupWindowManage.INSTANCE.getShowPopupList().stream().anyMatch(type::isInstance);
    }

    /** Asks the server directly with a token, as the app would. */
    private static JsonObject call(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            // `getInputStream` throws on an HTTP error status, so the 401 the tests assert is the
            // code field inside a normally delivered JSON body, read as UTF-8.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
