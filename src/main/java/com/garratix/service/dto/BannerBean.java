/*
 * One banner as received: title, image address and where a tap leads through linkType, linkUrl and
 * param. The fields have no setters or constructor, so they are filled only by direct field writes
 * such as JSON parsing.
 */
package com.garratix.service.dto;

/**
 * 广告
 */
public class BannerBean {

    private String title;
    private String bannerImg;
    private String linkType;
    private String linkUrl;
    private String param;
    /**
     * Primitive, so a missing value reads as 0 rather than the 1 that marks a login requirement.
     */
    private int linkLogin; //1 需要登录

    public String getTitle() {
        return title;
    }

    public String getBannerImg() {
        return bannerImg;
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

    public int getLinkLogin() {
        return linkLogin;
    }
}
