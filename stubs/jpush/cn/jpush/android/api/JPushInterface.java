/*
 * Stand-in for JPush (JiGuang push SDK), which the registry does not serve.
 * Here: the alias and tag calls of AppPushUtil, and init for the application class. No push
 * service exists in this build, so nothing is registered: the requests go nowhere and no result
 * comes back to the app's JPushMessageReceiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private JPushInterface() {
    }

    /** No push service to start. */
    public static void init(Context context) {
        Log.i(TAG, "init: no push service in this build");
    }

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode: " + debug);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias #" + sequence + " not sent: no push service");
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "setTags #" + sequence + " not sent: no push service");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias #" + sequence + " not sent: no push service");
    }

    public static void cleanTags(Context context, int sequence) {
        Log.i(TAG, "cleanTags #" + sequence + " not sent: no push service");
    }
}
