/*
 * Downloads an APK through Aria to a chosen file and installs it when done, using one shared
 * instance. Callers chain setDownloadUrl, setApkPath and setDownloadListener, then call
 * downloadApk, which registers with Aria and creates the task. Aria's callbacks reach running,
 * taskComplete and taskFail, which notify the listener, keep isDownload current and unregister.
 * Completion also starts installation. On Android 8 and later, if the app may not yet install
 * packages, the user is sent to the install-permission settings instead.
 */
package com.garratix.manghe.util;

import android.os.Build;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.garratix.manghe.base.BaseActivity;

/**
 * apk下载
 */
public class ApkDownloadUtil {
    private static ApkDownloadUtil mUtil;

    private String downloadUrl; // 下载地址
    private String apkPath; // 下载到本地的地址
    /**
     * True from the first running callback until completion or failure. It stays false between
     * downloadApk and Aria's first progress report.
     */
    private boolean isDownload;// 是否在下载
    private onDownloadListener mDownloadListener;

    public boolean isDownload() {
        return isDownload;
    }

    public ApkDownloadUtil setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return mUtil;
    }

    public ApkDownloadUtil setDownloadListener(onDownloadListener downloadListener) {
        this.mDownloadListener = downloadListener;
        return mUtil;
    }

    public ApkDownloadUtil setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return mUtil;
    }

    private ApkDownloadUtil() {
        Aria.download(this).register();
    }


    public static ApkDownloadUtil getInstance() {
        synchronized (ApkDownloadUtil.class) {
            if (mUtil == null) {
                synchronized (ApkDownloadUtil.class) {
                    if (mUtil == null) {
                        mUtil = new ApkDownloadUtil();
                    }
                }
            }
        }
        return mUtil;
    }


    /**
     * 点击下载
     */
    public void downloadApk() {
        // Makes sure the target file and its parent folders exist before Aria writes to it.
        FileUtils.createOrExistsFile(apkPath);
        // An earlier download's end unregistered this instance, so each download registers again.
        Aria.download(this).register();
        Aria.download(this)
                .load(downloadUrl)
                .setFilePath(apkPath)
                .create();
    }

    /**
     * 下载中
     *
     * @param task
     */
    protected void running(DownloadTask task) {
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadRunning(task);
        }
        isDownload = true;
    }

    /**
     * The listener is told before installation starts. The install uses the task's file path
     * rather than the apkPath field.
     */
    void taskComplete(DownloadTask task) {
        //在这里处理任务完成的状态
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadComplete(task);
        }
        isDownload = false;
        installApp(task.getFilePath());
        Aria.download(this).unRegister();
    }


    void taskFail(DownloadTask task) {
        //在这里处理任务失败的状态
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadFail(task);
        }
        isDownload = false;
        Aria.download(this).unRegister();
    }


    /**
     * 安装apk，8.0以上无安装权限时先跳转授权页
     *
     * @param apkPath
     */
    private void installApp(String apkPath) {
        // Below Android 8 there is no per-app install permission to check, so installation starts
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppUtils.installApp(apkPath);
        } else if (ActivityUtils.getTopActivity().getPackageManager().canRequestPackageInstalls()) {
            AppUtils.installApp(apkPath);
        } else {
            ((BaseActivity) ActivityUtils.getTopActivity()).startInstallPermissionSettingActivity(apkPath);
        }
    }

    public interface onDownloadListener {
        /**
         * 下载中
         *
         * @param task
         */
        void onDownloadRunning(DownloadTask task);

        /**
         * 下载完成
         *
         * @param mTask
         */
        void onDownloadComplete(DownloadTask mTask);

        /**
         * 下载失败
         *
         * @param mTask
         */
        void onDownloadFail(DownloadTask mTask);
    }
}
