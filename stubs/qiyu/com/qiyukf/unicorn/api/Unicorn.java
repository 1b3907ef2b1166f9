/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which the registry does not
 * serve. Here: init for the application class, the customer-service screen (JumpUtil), and the
 * user sign-in and sign-out (LoginUtil). No customer-service backend exists in this build:
 * nothing is initialised, the service screen does not open, and the user info is not sent.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static final String TAG = "Unicorn";

    private Unicorn() {
    }

    /** Returns false: there is no customer-service SDK to initialise. */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.i(TAG, "init: no customer service in this build");
        return false;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "openServiceActivity(" + title + "): no customer service in this build");
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        Log.i(TAG, "setUserInfo: no customer service in this build");
    }

    public static void logout() {
        Log.i(TAG, "logout: no customer service in this build");
    }
}
