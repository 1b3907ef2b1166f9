/*
 * Reports the combined size of the app's internal and external cache directories, and clears both,
 * through blankj utilities.
 */
package com.garratix.manghe.util;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 缓存大小与清理（内部及外部缓存目录）
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }

    /**
     * Size of both cache directories, e.g. "1.25MB". A missing external cache counts as 0.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        // Two decimal places, with the unit chosen by size.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
