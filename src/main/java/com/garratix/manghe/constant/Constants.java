/*
 * Holds app-wide values: final constants for versioning, channel, platform and update settings,
 * plus static mutable fields (the open-box order id, paging values and the token-refresh flag)
 * that any code can overwrite and every reader then sees.
 */
package com.garratix.manghe.constant;

public class Constants {

    public static String OPEN_BOX_ORDER_ID = "";
    public static final int APP_MIN_VERSION = 1; //最小更新版本
    public static final boolean NORMAL_MUSIC_SWITCH = false; //开盲盒时播放背景音乐开关
    public static final String JS_METHOD_NAME = "appObj";
    public static int page = 1;
    public static int pageSize = 15;
    public static final String platform = "android";
    public static final String DF_CHANNLE = "garratix";
    public static final String DF_CHANNEL = "renrenzhong";
    public static final String CHANNEL_KEY = "CHANNEL_NAME";
    public static boolean isRefreshToken = true; // 是否刷新token
    public static final String APP_SUBVERSION_CODE = "release";
    public static final String UPDATE_CHANNLE = "KHL";
    public static final String UPDATE_APP_DEVICE_TYPE = "ANDROID";
    //是否是debug模式
    public static final boolean isDebug = true;
}
