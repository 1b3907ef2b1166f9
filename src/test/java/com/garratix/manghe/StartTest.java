/*
 * Drives the app under Robolectric through start-up and its shell: the splash consent and welcome
 * pages, the first run to the main screen, an app update started from About us, the login gate on
 * the cabinet and My tabs, and the unopened-box reminder. Each test starts either with firstRun()
 * or by building a SplashActivity, then works the views by id. The tests assert on state the app
 * shares: SPUtils preferences, the popups tracked in PopupWindowManage.INSTANCE,
 * Constants.OPEN_BOX_ORDER_ID, and the activity starts recorded on the application's shadow.
 * shown() reads that popup list, and exitStatusOf() traps System.exit so that rejecting consent
 * can be checked without ending the test JVM.
 */
package com.garratix.manghe;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.popup.AppUpdatePopup;
import com.garratix.manghe.popup.OpenBoxPopup;
import com.garratix.manghe.popup.UnOpenBoxPopup;
import com.garratix.manghe.ui.login.LoginSmsActivity;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.ui.my.AboutUsActivity;
import com.garratix.manghe.ui.my.SettingActivity;
import com.garratix.manghe.ui.splash.SplashActivity;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.PopupWindowManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up and shell: first run, app update, tabs and their login gate, unopened-box reminder. */
public class StartTest extends AppTest {

    @Test
    public void firstRunAgreesAndReachesTheMainScreen() {
        MainActivity main = firstRun();
        assertTrue(SPUtils.getInstance().getBoolean("user_agreement_key"));
        // The default passed here is true, so the assertion fails unless the first run actually
        // wrote false under "is_first_enter".
        assertFalse(SPUtils.getInstance().getBoolean("is_first_enter", true));
        // The bottom bar is ready once it shows five texts, one per tab, which the tab indices 0
        // to 4 used below rely on.
        waitFor(() -> texts(main.findViewById(R.id.bottom_navigation_bar)).size() == 5);
        // The pager starts on tab 2, not on tab 0.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void welcomeButtonOnLastPageLaterLaunchSkipsConsentRejectExits() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog only appears on a first launch, and agreeing to it reveals the
        // welcome banner.
        click(R.id.btn_reminder_agree);
        // The banner's paging is done by a ViewPager nested inside it, so that pager is searched
        // for rather than looked up by id.
        ViewPager pages = findFirst(splash.findViewById(R.id.banner_welcome), ViewPager.class);
        pages.setCurrentItem(1);
        waitFor(() -> true);
        // The experience button is absent on page 1 and is only expected after moving to page 2.
        assertNull(view(R.id.btn_experience_now));
        pages.setCurrentItem(2);
        click(R.id.btn_experience_now);
        next(MainActivity.class);

        // later launch: no consent, the main screen after about a second
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(view(R.id.btn_reminder_agree));
        // Nothing is clicked here, so the test polls until the splash has started the next
        // activity by itself.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(MainActivity.class);

        // first launch again, reject: the app exits
        SPUtils.getInstance().put("is_first_enter", true);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> view(R.id.tv_reminder_reject) != null);
        // Rejecting consent must call System.exit(0); if it did not exit, exitStatusOf returns
        // null and the equality check fails.
        assertEquals(Integer.valueOf(0), exitStatusOf(() -> view(R.id.tv_reminder_reject).performClick()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void updateFromAboutUsDownloadsThePackageAndAsksToInstall() throws Exception {
        MainActivity main = firstRun();
        login("13700000201");
        tab(main, 4);
        click(R.id.iv_set);
        next(SettingActivity.class);
        click(R.id.tv_aboutUs);
        Activity about = next(AboutUsActivity.class);
        // the automatic check at start showed nothing: the server's update has no home popup
        assertFalse(shown(AppUpdatePopup.class));

        // the app already has the server's version: the update server fails the check, "latest version"
        PackageInfo app = shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName());
        // The version code is raised to 2 so that the server does not count its update as newer
        // and the manual check reports "latest version".
        app.versionCode = 2;
        click(R.id.tv_versionUpdate);
        waitFor(() -> about.getString(R.string.string_latest_version).equals(toast()));
        assertNull(view(R.id.btn_update));
        // It is set back to 1 so that the next check finds a newer version.
        app.versionCode = 1;

        click(R.id.tv_versionUpdate);
        waitFor(() -> view(R.id.btn_update) != null);
        assertEquals("发现新版本", ((TextView) view(R.id.tv_title)).getText().toString());
        assertEquals("1. 优化开盒动画\n2. 修复已知问题", ((TextView) view(R.id.tv_content)).getText().toString());
        // Only an update that is not forced offers this close control.
        assertNotNull(view(R.id.iv_colse)); // not forced: can be closed

        // a device's storage: granted, with free space
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registering stats for the files dir gives it non-zero free and available blocks for the
        // download to use.
        ShadowStatFs.registerStats(about.getFilesDir(), 1000, 1000, 1000);
        click(R.id.btn_update);
        // A finished download shows up as a request to open the settings screen for installing
        // unknown apps.
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return intent != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction());
        });
        assertNull(view(R.id.btn_update));
        File apk = new File(about.getFilesDir(), about.getString(R.string.app_name) + ".apk"); // no SD card here
        assertEquals("stand-in update package v2.apk\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // the user allows installing: the package is handed to the installer
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
        // Feeding RESULT_OK back, with installs now allowed, makes the app go on to start the
        // installer.
        shadowOf(about).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        // the package file is gone once installed; a later update in the same run is downloaded and handed to the installer too
        assertTrue(apk.delete());
        click(R.id.tv_versionUpdate);
        click(R.id.btn_update);
        waitFor(() -> {
            Intent again = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return again != null && "application/vnd.android.package-archive".equals(again.getType());
        });
    }

    @Test
    public void cabinetAndMyTabsNeedLogin() {
        MainActivity main = firstRun();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        tab(main, 0);
        assertEquals(0, pager.getCurrentItem());

        // Tabs 3 and 4 open the SMS login screen while logged out, and the pager stays on tab 0.
        tab(main, 3);
        next(LoginSmsActivity.class);
        assertEquals(0, pager.getCurrentItem());
        tab(main, 4);
        next(LoginSmsActivity.class);
        assertEquals(0, pager.getCurrentItem());

        login("13700000301");
        tab(main, 3);
        assertEquals(3, pager.getCurrentItem());
        tab(main, 4);
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void unopenedBoxesShowACountedIconAndOpenTheNewestOrder() {
        MainActivity main = firstRun();
        View icon = main.findViewById(R.id.ctl_un_open_box);
        assertEquals(View.GONE, icon.getVisibility()); // logged out
        login("13700000401");
        // The two orders are bought in this sequence so that "newer" is the most recent order.
        long older = buyBox(1, 1, 0);
        long newer = buyBox(1, 1, 0);

        tab(main, 1);
        waitFor(() -> icon.getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_un_open_count)).getText().toString());
        // The reminder popup comes up on its own after switching tabs; clicking its image has to
        // replace it with the open-box popup for the newest order.
        waitFor(() -> shown(UnOpenBoxPopup.class));
        click(R.id.iv_img);
        assertTrue(shown(OpenBoxPopup.class));
        assertFalse(shown(UnOpenBoxPopup.class));
        assertEquals(String.valueOf(newer), Constants.OPEN_BOX_ORDER_ID);

        // every box opened on the server, the open-box popup closed: the icon goes
        api(LoginUtil.getInstance().getAccessToken(), "POST", "/user/cabinet/gatling/" + older, null);
        api(LoginUtil.getInstance().getAccessToken(), "POST", "/user/cabinet/gatling/" + newer, null);
        long asked = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - asked > 1000); // the app asks at most once a second
        // The loop walks a copy of the list, so dismissing a popup cannot disturb the iteration
        // even if it changes the tracked list.
        for (Object popup : PopupWindowManage.INSTANCE.getShowPopupList().toArray()) {
            if (popup instanceof OpenBoxPopup) {
                ((OpenBoxPopup) popup).dismiss();
            }
        }
        waitFor(() -> icon.getVisibility() == View.GONE);
    }

    private static boolean shown(Class<?> type) {
        // This is true while any tracked popup is an instance of the given type.
        return PopupWindowManage.INSTANCE.getShowPopupList().stream().anyMatch(type::isInstance);
    }

    /** Runs the action with System.exit trapped; returns the exit status, or null if it did not exit. */
    @SuppressWarnings("removal")
    private static Integer exitStatusOf(Runnable action) {
        // A one-element array lets the anonymous SecurityManager write the status that is
        // returned.
        Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            // The empty permission check allows every other operation, including the reset to null
            // in the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here stops the exit and unwinds out of action.run(), where the catch
                // below absorbs it.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException exited) {
            // the app asked to exit
        } finally {
            // The manager is removed in finally, so later tests can exit normally even if the
            // action threw something else.
            System.setSecurityManager(null);
        }
        return status[0];
    }
}
