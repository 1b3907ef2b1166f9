package com.garratix.manghe.listener;

import android.app.Activity;

/**
 * Only onCreate and onResume receive the Activity; the other callbacks take no argument.
 */
public interface ActivityInterface {

    /**
     * created
     *
     * @param activity
     */
    void onCreate(Activity activity);

    /**
     * resume
     *
     * @param activity
     */
    void onResume(Activity activity);

    /**
     * destroy
     */
    void onDestroy();

    /**
     * pause
     */
    void onPause();

    /**
     * start
     */
    void onStart();

    /**
     * stop
     */
    void onStop();

}
