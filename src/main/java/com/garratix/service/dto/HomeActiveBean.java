/*
 * Holds one home-page activity entry: an icon, a title and the link fields that say where a tap
 * leads, all exposed through getters only.
 */
package com.garratix.service.dto;

/**
 * 首页活动
 */
public class HomeActiveBean {

    private String icon;
    private String title;
    private String linkType;
    private String linkUrl;
    private String param;
    private Integer linkLogin; //1 需要登录

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getParam() {
        return param;
    }

    /**
     * Boxed, so this is null when the field was never set; compare with equals or check for null
     * before unboxing.
     */
    public Integer getLinkLogin() {
        return linkLogin;
    }
}
