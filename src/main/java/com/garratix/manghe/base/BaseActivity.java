/*
 * Base for the app's activities, typed by a view binding and a presenter. onCreate inflates the
 * binding and sets its root as the content view, then reads saved state and applies a translucent
 * status bar with dark icons. It then calls the subclass steps initPresenter, init, setAdapter and
 * initListener in that order, and registers two lifecycle hooks last. Later lifecycle callbacks
 * are forwarded to the registered hooks, and onResume then calls initData, so data is reloaded on
 * every resume. It can also open the unknown-sources settings screen and install a stored APK path
 * once that permission comes back granted.
 */
package com.garratix.manghe.base;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.garratix.manghe.constant.ResultCode;
import com.garratix.manghe.listener.ActivityInterface;
import com.garratix.manghe.store.AddActivityPageUtil;
import com.garratix.manghe.util.HandleEventActivityImpl;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：所有activity的基类
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity {


    /**
     * Created by initPresenter during onCreate before init runs, so init and every later step can
     * use it.
     */
    protected P mPresenter;
    /**
     * Set from getViewBinding at the start of onCreate; its root becomes the content view, so
     * subclass steps reach their views through it.
     */
    protected VB mBinding;
    public static final String PACKAGE_URL_SCHEME = "package:";
    private String filePath;
    /**
     * Lifecycle hooks in the order they were added; onStart, onResume, onPause, onStop and
     * onDestroy are passed to them in that order.
     */
    private List<ActivityInterface> activityInterfaceList = new ArrayList<>();

    /**
     * 添加生命周期钩子，未添加过时立即回调onCreate
     */
    public BaseActivity addActInterface(ActivityInterface activityInterface) {
        // Duplicates are judged by equals, so a hook already in the list is neither added again
        // nor told onCreate a second time.
        if (!activityInterfaceList.contains(activityInterface)) {
            this.activityInterfaceList.add(activityInterface);
            // onCreate is delivered at the moment of adding, so a hook added after the activity
            // was created still receives it.
            activityInterface.onCreate(this);
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("className",getLocalClassName());
        // The binding must exist before setContentView and before any subclass step that touches
        // views.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        // Runs after the content view is set, so a subclass can read extras or saved state and
        // fill views here.
        initBundleData(savedInstanceState);
        //设置沉浸式状态栏，状态栏字体为深色

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Order matters: the presenter exists before init, adapters are set before listeners, and
        // all of these finish before the first onResume calls initData.
        mPresenter = initPresenter();
        init();
        setAdapter();
        initListener();
        // A subclass returning true must declare EventBus subscriber methods, since EventBus
        // refuses to register an object that has none.
        if (isRegisterEventBus())
            EventBus.getDefault().register(this);
        // These hooks are added last, so their onCreate runs after every subclass setup step.
        addActInterface(new AddActivityPageUtil());
        addActInterface(new HandleEventActivityImpl());
    }

    /**
     * Read in both onCreate and onDestroy, so the value must stay the same for the activity's
     * whole life or register and unregister will not match.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityInterface activityInterface : activityInterfaceList) {
            if (activityInterface != null) {
                activityInterface.onResume(this);
            }
        }
        // Hooks get onResume before initData, and initData runs on every return to the activity,
        // not only the first.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityInterface activityInterface : activityInterfaceList) {
            if (activityInterface != null) {
                activityInterface.onPause();
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityInterface activityInterface : activityInterfaceList) {
            if (activityInterface != null) {
                activityInterface.onStart();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityInterface activityInterface : activityInterfaceList) {
            if (activityInterface != null) {
                activityInterface.onStop();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when the same switch made onCreate register.
        if (isRegisterEventBus())
            EventBus.getDefault().unregister(this);
        for (ActivityInterface activityInterface : activityInterfaceList) {
            if (activityInterface != null) {
                activityInterface.onDestroy();
            }
        }
    }

    /**
     * 初始化数据
     */
    protected void initBundleData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 获取View（binding）
     */
    protected abstract VB getViewBinding();

    /**
     * 初始化控件
     */
    protected abstract void init();

    /**
     * 初始化Adapter
     */
    protected void setAdapter() {
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
    }

    ;

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 跳转到权限设置界面
     */
    public void startInstallPermissionSettingActivity(String path) {
        // The path is kept so that onActivityResult can install the file once the permission is
        // granted. The request code must match the check there.
        filePath = path;
        // The "package:" scheme with this app's package name opens the settings page for this app
        // alone.
        Uri packageURI = Uri.parse(PACKAGE_URL_SCHEME + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // The result comes back to onActivityResult under ResultCode.REQUEST_INSTALL_APK.
        startActivityForResult(intent, ResultCode.REQUEST_INSTALL_APK);
    }

    protected abstract P initPresenter();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install runs only when the result is OK, the API level is 26 or higher
        // (canRequestPackageInstalls needs it), the request code is REQUEST_INSTALL_APK and
        // permission is held. In every other case the result is ignored.
        if (resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (requestCode == ResultCode.REQUEST_INSTALL_APK) {
                    if (haveInstallPermission) {
                        // filePath is the path stored by the latest call to
                        // startInstallPermissionSettingActivity.
                        AppUtils.installApp(filePath);
                    }
                }
            }
        }
    }

    @Override
    public Resources getResources() {
        // 屏幕适配
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        // AutoSizeCompat adjusts the density of the global resources on each call, so every read
        // of resources gets the adapted density before super's value is returned.
        return super.getResources();
    }

}
