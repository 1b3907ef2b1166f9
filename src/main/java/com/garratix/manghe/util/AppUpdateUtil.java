/*
 * Holds one shared update checker that sends the app's channel, device type, subversion code,
 * minimum version and version code to an update server, and then acts on the reply according to
 * the check mode. Depending on that mode, a reply either only records that a new version exists or
 * shows an update popup. Callers set the mode with setCheckType before calling checkUpdate. The
 * reply handler reads checkType when the reply arrives, not when the request starts. Both the mode
 * and the isUpdate flag live on the one shared instance, so a later setCheckType changes how a
 * reply that is still pending gets handled.
 */
package com.garratix.manghe.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.constant.PageCode;
import com.garratix.manghe.popup.AppUpdatePopup;
import com.garratix.service.base.BaseUpdateResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.CheckUpdateDto;
import com.garratix.service.dto.VersionUpdateDto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppUpdateUtil {
    private static AppUpdateUtil mUtil = null;
    //是否有版本升级
    private boolean isUpdate;
    /**
     * Check mode read in the reply callbacks. With 0 it only sets isUpdate. With 1 the popup is
     * queued through the popup manager, but only if the server allows a home popup. Any other
     * value shows the popup directly. With 2 it also shows a toast on error.
     */
    private int checkType;

    private AppUpdateUtil() {
    }

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static AppUpdateUtil getInstance() {
        if (mUtil == null) {
            synchronized (AppUpdateUtil.class) {
                if (mUtil == null) {
                    mUtil = new AppUpdateUtil();
                }
            }
        }
        return mUtil;
    }

    /**
     * Returns the shared instance, which is this same object, so the call can be chained straight
     * into checkUpdate().
     */
    public AppUpdateUtil setCheckType(int checkType) {
        this.checkType = checkType;
        return mUtil;
    }

    /**
     * Only ever set to true, and only by a mode-0 check that got a non-null result. Nothing here
     * resets it.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void checkUpdate() {
        // The top activity is captured once here. It binds the request's thread switch and, in
        // onError, supplies the resources for the toast text.
        Activity mContext = ActivityUtils.getTopActivity();
        CheckUpdateDto checkUpdateDto = getCheckUpdateDto();
        // The update server's base address comes from a system property, with a built-in default
        // when the property is unset.
        RetrofitHandler.getInstance(System.getProperty("manghe.update.url", "https://update-server.example"))
                .getAPIService()
                .checkUpdate(HttpUtil.getRequestBody(checkUpdateDto))
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new Observer<BaseUpdateResponseEntity<VersionUpdateDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseUpdateResponseEntity<VersionUpdateDto> versionUpdateDto) {
                        VersionUpdateDto dto = versionUpdateDto.getResult();
                        // A reply with no result counts as no update, so nothing is recorded or
                        // shown.
                        if (dto == null) {
                            return;
                        }
                        //类型0只记录是否有新版本；类型1仅在允许首页弹窗时弹出
                        if (checkType == 0) {
                            isUpdate = true;
                        } else if (dto.getHomePopup() || checkType != 1) {
                            AppUpdatePopup appUpdatePopup = new AppUpdatePopup(ActivityUtils.getTopActivity(), dto);
                            // Mode 1 hands the popup to the shared popup manager under page code
                            // A0002 instead of showing it at once.
                            if (checkType == 1) {
                                PopupWindowManage.INSTANCE.addOrShowPopupWindow(appUpdatePopup, PageCode.A0002);
                            } else {
                                appUpdatePopup.showPopupWindow();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only mode 2 reports anything on error, by showing the latest-version
                        // string. The other modes fail silently.
                        if (checkType == 2) {
                            ToastUtil.showToast(mContext.getResources().getString(R.string.string_latest_version));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The version code is sent as a decimal string, so version code 12 becomes "12".
     */
    private CheckUpdateDto getCheckUpdateDto() {
        CheckUpdateDto dto = new CheckUpdateDto();
        dto.setChannelCode("KHL");
        dto.setAppDeviceType("ANDROID");
        dto.setAppSubversionCode(CommonUtil.INSTANCE.getChannelCode());
        dto.setAppMiniVersion(Constants.APP_MIN_VERSION);
        dto.setAppVersionCode(String.valueOf(AppUtils.getAppVersionCode()));
        return dto;
    }
}
