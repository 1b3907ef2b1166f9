/*
 * Carries what a web page screen needs: the URL, an optional title and whether to show that title.
 */
package com.garratix.manghe.dto;

import java.io.Serializable;

/**
 * 跳转到webView的数据模型
 */
public class WebBean implements Serializable {

    /** 网站标题 **/
    private String webTitle;
    /** 是否展示标题 **/
    private boolean isShowTitle;
    /** 网站链接 **/
    private String webUrl;

    /**
     * Leaves the title null and the show-title flag false.
     */
    public WebBean(String webUrl) {
        this.webUrl = webUrl;
    }

    public WebBean(String webTitle, boolean showTitle, String webUrl) {
        this.webTitle = webTitle;
        isShowTitle = showTitle;
        this.webUrl = webUrl;
    }

    public String getWebTitle() {
        // A null title reads as an empty string, but getWebUrl has no such fallback.
        return null == webTitle ? "" : webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
