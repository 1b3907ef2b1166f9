package com.garratix.manghe.listener;

import androidx.fragment.app.Fragment;

/**
 * Only the lazy load and lazy resume callbacks receive the Fragment; the rest take no argument.
 */
public interface FragmentInterface {

    /**
     * lazy Load
     *
     * @param fragment
     */
    void onLazyLoad(Fragment fragment);

    /**
     * lazy Resume
     *
     * @param fragment
     */
    void onLazyResume(Fragment fragment);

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
