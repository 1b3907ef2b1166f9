/*
 * Shows a popup for a version update record and downloads the new APK when the user asks for it.
 * The constructor stores the record and fills the views in one of three display modes. The update
 * button requests a download URL, then checks storage permission, then passes the URL and a local
 * file path to the shared ApkDownloadUtil with this popup as its listener. The listener callbacks
 * drive the progress text, the progress bar and the button state. A failed request, a denied
 * permission or a failed download re-enables the button for a retry.
 */
package com.garratix.manghe.popup;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopAppUpdateBinding;
import com.garratix.manghe.util.ApkDownloadUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.base.BaseUpdateResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.VersionUpdateDto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 版本更新弹窗
 */
public class AppUpdatePopup extends MyBasePopupWindow<PopAppUpdateBinding, BasePresenter> implements ApkDownloadUtil.onDownloadListener {

    private VersionUpdateDto mUpdateDto;

    /**
     * setUpdateData runs after super(context) and writes through mBinding, so the binding must
     * already exist when the superclass constructor returns.
     */
    public AppUpdatePopup(Context context, VersionUpdateDto updateDto) {
        super(context);
        this.mUpdateDto = updateDto;
        // Neither an outside tap nor the back key closes the popup. In this class, dismiss is
        // called only by the close icon and by a finished download.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setUpdateData();
    }

    public VersionUpdateDto getUpdateDto() {
        return mUpdateDto;
    }

    private void setUpdateData() {
        // A forced update (coerce true) hides the close icon, so the popup can only end through a
        // completed download.
        mBinding.ivColse.setVisibility(mUpdateDto.getCoerce() ? View.GONE : View.VISIBLE);
        // A show type other than the three handled values leaves the layout as inflated.
        switch (mUpdateDto.getShowType()) {
            case "text":
                // The title, the explanation and the button label come from the record only in
                // text mode.
                mBinding.tvTitle.setText(mUpdateDto.getUpdateTitle());
                mBinding.tvContent.setText(mUpdateDto.getUpdateExplain());
                mBinding.btnUpdate.setText(mUpdateDto.getButtonText());
                break;
            case "picture":
                mBinding.ctlText.setVisibility(View.GONE);
                mBinding.ivUpdateImg.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadNormalImg(mUpdateDto.getPictureUrl(), mBinding.ivUpdateImg);
                break;
            case "webUrl":
                mBinding.ctlText.setVisibility(View.GONE);
                mBinding.wvUpdate.setVisibility(View.VISIBLE);
                mBinding.wvUpdate.loadUrl(mUpdateDto.getPageUrl());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        TextViewUtil.setYsbthTypeface(mBinding.tvTitle);
        mBinding.ivColse.setOnClickListener(v -> {
            // Closing while a download runs only hides the popup; the download keeps going and the
            // toast says so.
            if (ApkDownloadUtil.getInstance().isDownload()) {
                ToastUtil.showToast("已在后台静默下载");
            }
            dismiss();
        });
        mBinding.btnUpdate.setOnClickListener(v -> {
            // The button is disabled to block repeat requests. Each failure path below turns it
            // back on.
            v.setEnabled(false);
            getDownLoadUrl();
        });
    }

    private void getDownLoadUrl() {
        Map<String, Object> params = new HashMap<>();
        params.put("downloadCode", mUpdateDto.getDownloadCode());
        // The base URL is read from the "manghe.update.url" system property, with a fallback when
        // it is not set. The record's download code is sent as the request body.
        RetrofitHandler.getInstance(System.getProperty("manghe.update.url", "http://update.example")).getAPIService().getDownloadUrl(HttpUtil.getRequestBody(params))
                .compose(RxTransformerHelper.observableIO2Main(getContext()))
                .subscribe(new Observer<BaseUpdateResponseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseUpdateResponseEntity<String> response) {
                        //下载apk
                        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                                        if (isAllGranted) {
                                            //获取到读写权限进行下载
                                            startDownload(response.getResult());
                                        } else {
                                            // A partial or full denial re-enables the button, so
                                            // pressing it again repeats the whole request.
                                            mBinding.btnUpdate.setEnabled(true);
                                        }
                                    }).request();
                        } else {
                            startDownload(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.btnUpdate.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Configures the shared downloader and starts it; the target path is worked out again on every
     * call.
     */
    public void startDownload(String downloadUrl) {
        String apkPath = getApkPath();
        ApkDownloadUtil.getInstance().setDownloadUrl(downloadUrl)
                .setApkPath(apkPath)
                .setDownloadListener(this)
                .downloadApk();
    }

    private String getApkPath() {
        String apkPath;
        // With write permission, the file goes in the external files dir if the SD card is usable,
        // or else in the internal files dir. Without it, the internal dir is always used. For an
        // app name "Foo" this gives ".../Foo.apk".
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String sdDir = SDCardUtils.isSDCardEnableByEnvironment()
                    ? getContext().getExternalFilesDir("").getAbsolutePath()
                    : getContext().getFilesDir().getAbsolutePath();
            apkPath = sdDir + "/" + getContext().getString(R.string.app_name) + ".apk";
        } else {
            apkPath = getContext().getFilesDir().getAbsolutePath() + "/" + getContext().getString(R.string.app_name) + ".apk";
        }
        return apkPath;
    }

    @Override
    protected PopAppUpdateBinding initViewBinding(View view) {
        return PopAppUpdateBinding.bind(view);
    }

    @Override
    public void onDownloadRunning(DownloadTask task) {
        // The same percent drives both the text and the bar. For example, 42 shows "正在更新(42%)".
        int percent = task.getPercent();
        mBinding.tvProgress.setText("正在更新(" + percent + "%)");
        mBinding.pbUpdate.setProgress(percent);
        // While a download runs, the button is hidden and disabled.
        setButton("", false, false);
    }

    @Override
    public void onDownloadComplete(DownloadTask task) {
        // The button label is set just before the popup closes, so it is shown only briefly.
        setButton("下载完成", true, false);
        dismiss();
    }

    public void setButton(String text, boolean visible, boolean enable) {
        mBinding.btnUpdate.setText(text);
        mBinding.btnUpdate.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.btnUpdate.setEnabled(enable);
    }

    @Override
    public void onDownloadFail(DownloadTask task) {
        // The button comes back enabled, and its unchanged click listener fetches a new download
        // URL before the next attempt.
        setButton("下载失败", true, true);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_app_update;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
