/*
 * Looks of one bottom navigation tab as received: title, icons and colours for both states, and
 * the default-selection flag, all strings with getters only.
 */
package com.garratix.service.dto;

/**
 * 底部导航按钮
 */
public class MainTabBean {

    private String title;
    private String selectedIcon;
    private String unselectedIcon;
    private String selectedColor;
    private String unselectedColor;
    /**
     * Held as text, so the default tab is marked by the string "1", not a number.
     */
    private String selected; //1 默认选中

    public String getTitle() {
        return title;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public String getUnselectedIcon() {
        return unselectedIcon;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getUnselectedColor() {
        return unselectedColor;
    }

    public String getSelected() {
        return selected;
    }
}
