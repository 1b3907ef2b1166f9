/*
 * Holds one bottom tab's data: its title, remote icon URLs and text colours for the selected and
 * unselected states, local icon resource ids, and whether login is required. The constructor sets
 * every value once. The string fields are public and can also be reassigned directly, while the
 * login flag and local icons are private and can only be read through getters.
 */
package com.garratix.manghe.dto;

import java.io.Serializable;

/**
 * Tab的实体类
 */
public class TabEntity implements Serializable {

    /**
     * 底部图标名称
     */
    public String title;
    /**
     * 底部图标Url 选中状态
     */
    public String selectedIcon;
    /**
     * 底部图标Url 未选中状态
     */
    public String unSelectedIcon;
    /**
     * 底部图标字体颜色 选中状态
     */
    public String selectedColor;
    /**
     * 底部图标 字体颜色 未选中状态
     */
    public String unSelectedColor;
    /**
     * 是否要登录
     */
    private boolean isNeedLogin;
    /**
     * 本地图标 选中状态
     */
    private int normalSelectedIcon;
    /**
     * 本地图标 未选中状态
     */
    private int normalUnselectedIcon;

    /**
     * The two local icon ids come before the login flag here, unlike the field order, so callers
     * must follow this parameter order.
     */
    public TabEntity(String title, String selectedIcon, String unSelectedIcon, String selectedColor, String unSelectedColor, int normalSelectedIcon, int normalUnselectedIcon, boolean isNeedLogin) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.selectedColor = selectedColor;
        this.unSelectedColor = unSelectedColor;
        this.normalSelectedIcon = normalSelectedIcon;
        this.normalUnselectedIcon = normalUnselectedIcon;
        this.isNeedLogin = isNeedLogin;
    }

    public boolean isNeedLogin() {
        return this.isNeedLogin;
    }

    public int getNormalSelectedIcon() {
        return this.normalSelectedIcon;
    }

    public int getNormalUnselectedIcon() {
        return this.normalUnselectedIcon;
    }

    /**
     * Returns the same value as the public title field, so a direct assignment to title shows up
     * here.
     */
    public String getTabTitle() {
        return this.title;
    }

    public String getTabSelectedIcon() {
        return this.selectedIcon;
    }

    public String getTabUnselectedIcon() {
        return this.unSelectedIcon;
    }

    public String getSelectedColor() {
        return this.selectedColor;
    }

    public String getUnSelectedColor() {
        return this.unSelectedColor;
    }

}
