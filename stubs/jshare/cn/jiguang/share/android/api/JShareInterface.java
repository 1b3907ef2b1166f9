/*
 * Stand-in for JShare (JiGuang share SDK), which the registry does not serve.
 * Here: ShareUtil's client check and share call, and init for the application class. No share
 * service and no WeChat/QQ SDK exist in this build: no client is valid, and a share ends at once
 * in the listener's onError.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {

    /** The action code reported with a share result. */
    private static final int ACTION_SHARE = 9;

    /** Error code reported when a share is asked for: there is no share service. */
    private static final int ERROR_NO_SHARE_SERVICE = -1;

    private JShareInterface() {
    }

    /** Keeps nothing: no platform SDK is present to receive the keys. */
    public static void init(Context context, PlatformConfig platformConfig) {
    }

    /** No platform SDK is present, so no platform client can be used. */
    public static boolean isClientValid(String platformName) {
        return false;
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(null, ACTION_SHARE, ERROR_NO_SHARE_SERVICE,
                    new UnsupportedOperationException("no share service for " + platformName));
        }
    }
}
