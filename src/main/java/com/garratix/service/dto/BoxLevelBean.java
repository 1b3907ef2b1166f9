/*
 * A read-only level of a box with its name, icon and a display hit rate kept as text; Serializable
 * so it can be put into a Bundle or Intent.
 */
package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 盒子等级
 */
public class BoxLevelBean implements Serializable {

    private String levelName;
    private String showHitRate; //概率，百分数
    private String levelIcon;

    public String getLevelName() {
        return levelName;
    }

    public String getShowHitRate() {
        return showHitRate;
    }

    public String getLevelIcon() {
        return levelIcon;
    }
}
