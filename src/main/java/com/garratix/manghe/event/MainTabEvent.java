/*
 * Carries the index of the bottom tab to switch to. Nothing shown changes it after construction.
 */
package com.garratix.manghe.event;

import java.io.Serializable;

/**
 * 切换首页底部tab
 */
public class MainTabEvent implements Serializable {

    private int tabIndex;

    public MainTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
