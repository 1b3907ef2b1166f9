/*
 * Static network settings: the app's internal cache directory, resolved once at class load, and a
 * timeout value.
 */
package com.garratix.service;

import com.blankj.utilcode.util.PathUtils;

/**
 * @declare:网络请求配置
 */
public class HttpConfig {

    public static final String DIR_CACHE_FILE = PathUtils.getInternalAppCachePath();

    public static final long HTTP_TIME_OUT_TIME = 0;//OkHttp超时时间
}
