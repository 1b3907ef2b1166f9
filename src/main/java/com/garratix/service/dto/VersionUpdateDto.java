/*
 * Serializable carrier for one version-update record: channel, package and version identifiers, a
 * coerce flag, the prompt's show type, title, explanation, button text, button target and picture,
 * plus page and download codes. Every field passes through a plain accessor with no validation or
 * cross-field logic, so whatever a caller sets is returned unchanged. Only homePopup starts as
 * true and progressBar as false; all other fields start null.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class VersionUpdateDto implements Serializable {
    /**
     * Boxed Boolean, so getCoerce returns null when never set; unboxing that null in a condition
     * throws NullPointerException.
     */
    private Boolean coerce;
    private String channelCode;
    private String packageCode;
    //渠道内定版本
    private String subversionCode;
    /**
     * Kept as a String, while miniVersion below is an Integer, so the two cannot be compared
     * directly without converting one.
     */
    private String versionCode;
    /**
     * Boxed, so it may be null; callers unboxing it must check first.
     */
    private Integer miniVersion;
    private String showType;
    private String updateTitle;
    private String updateExplain;
    private String buttonText;
    private String buttonSkipType;
    private String buttonSkipUrl;
    private String pageUrl;
    private String downloadCode;
    private String pictureUrl;
    //弹窗 首页是否弹出 true弹出，false不弹出
    private Boolean homePopup=true;
    //是否显示进度条
    private boolean progressBar;

    /**
     * Backed by a primitive, so this is false on a fresh instance and can never be null, unlike
     * the boxed flags that use get accessors.
     */
    public boolean isProgressBar() {
        return progressBar;
    }

    public void setProgressBar(boolean progressBar) {
        this.progressBar = progressBar;
    }

    public Boolean getHomePopup() {
        return homePopup;
    }

    /**
     * Passing null replaces the default true, after which getHomePopup returns null.
     */
    public void setHomePopup(Boolean homePopup) {
        this.homePopup = homePopup;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getSubversionCode() {
        return subversionCode;
    }

    public void setSubversionCode(String subversionCode) {
        this.subversionCode = subversionCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getMiniVersion() {
        return miniVersion;
    }

    public void setMiniVersion(Integer miniVersion) {
        this.miniVersion = miniVersion;
    }

    public Boolean getCoerce() {
        return coerce;
    }

    /**
     * Accepts null, which leaves the flag in a third, unset state alongside true and false.
     */
    public void setCoerce(Boolean coerce) {
        this.coerce = coerce;
    }


    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }


    public String getUpdateExplain() {
        return updateExplain;
    }

    public void setUpdateExplain(String updateExplain) {
        this.updateExplain = updateExplain;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonSkipType() {
        return buttonSkipType;
    }

    public void setButtonSkipType(String buttonSkipType) {
        this.buttonSkipType = buttonSkipType;
    }

    public String getButtonSkipUrl() {
        return buttonSkipUrl;
    }

    public void setButtonSkipUrl(String buttonSkipUrl) {
        this.buttonSkipUrl = buttonSkipUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getDownloadCode() {
        return downloadCode;
    }

    public void setDownloadCode(String downloadCode) {
        this.downloadCode = downloadCode;
    }
}
