/*
 * Downloads a zip of animation images into the app's files directory with Aria. When the download
 * completes, it checks that every entry stays inside that directory, unzips the archive, deletes
 * it and saves the URL under "download_animation_imgs_url". One shared instance registers itself
 * with Aria, so the listener proxy routes task events to taskComplete and taskFail. A failure
 * restarts downloadImage until the retry limit is reached, and both completion and the final
 * failure unregister the instance.
 */
package com.garratix.manghe.util;

import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 动画图片下载器
 */
public class ImageDownloadUtil {

    /**
     * Lazily created shared instance; getInstance holds the class lock for both the null check and
     * the return.
     */
    private static ImageDownloadUtil mUtil;

    /**
     * URL of the current download; it is replaced by the built-in default when empty and is the
     * value saved once unzipping succeeds.
     */
    private String downloadUrl;

    /**
     * Counts failed attempts since the last completed download; taskComplete resets it to zero.
     */
    private int retryCount = 0;

    public static ImageDownloadUtil getInstance() {
        synchronized (ImageDownloadUtil.class) {
            if (mUtil == null) {
                synchronized (ImageDownloadUtil.class) {
                    if (mUtil == null) {
                        mUtil = new ImageDownloadUtil();
                    }
                }
            }
            return mUtil;
        }
    }

    private ImageDownloadUtil() {
        // Registering here lets Aria deliver this instance's task events through the listener
        // proxy.
        Aria.download(this).register();
    }

    public ImageDownloadUtil setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return mUtil;
    }

    public void downloadImage() {
        downloadUrl = TextUtils.isEmpty(downloadUrl) ? "http://cdn.example/app/img.zip" : downloadUrl;
        int index = downloadUrl.lastIndexOf("/");
        // The substring keeps the leading slash, so "a/b/img.zip" yields "/img.zip" and the target
        // becomes the files directory path plus "/img.zip".
        String fileName = downloadUrl.substring(index);
        String folderPath = Utils.getApp().getFilesDir().getAbsolutePath() + fileName;
        FileUtils.createOrExistsFile(folderPath);

        Aria.download(this).register();
        Aria.download(this)
                .load(downloadUrl)
                .setFilePath(folderPath)
                .ignoreCheckPermissions()
                .create();
    }

    void taskComplete(DownloadTask task) {
        // Verification, unzip and cleanup run on a new thread. An IOException from the check or
        // the unzip skips the delete and the preference write, so the archive stays and no URL is
        // recorded.
        new Thread(() -> {
            try {
                String destDirPath = Utils.getApp().getFilesDir().getAbsolutePath();
                checkZipEntries(task.getFilePath(), destDirPath);
                ZipUtils.unzipFile(task.getFilePath(), destDirPath);
                FileUtils.delete(task.getFilePath());
                SPUtils.getInstance().put("download_animation_imgs_url", downloadUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        // These two lines run at once, before the background unzip has finished.
        retryCount = 0;
        Aria.download(this).unRegister();
    }

    /**
     * Resolves each entry name against the destination canonically, and throws before anything is
     * extracted if an entry such as "../x" lands outside it. The separator is appended so a
     * sibling like "files2" does not pass a prefix check against "files".
     */
    private static void checkZipEntries(String zipFilePath, String destDirPath) throws IOException {
        File destDir = new File(destDirPath);
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                File entryFile = new File(destDir, entryName);
                if (!entryFile.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("Zip entry outside target directory: " + entryName);
                }
            }
        }
    }

    /**
     * With retryCount starting at 0, the download is restarted while the count is 0 to 4, giving
     * five retries. After that, the instance unregisters so no further callbacks arrive.
     */
    void taskFail(DownloadTask task) {
        //重试下载
        if (retryCount < 5) {
            downloadImage();
            retryCount++;
            return;
        }
        Aria.download(this).unRegister();
    }

}
