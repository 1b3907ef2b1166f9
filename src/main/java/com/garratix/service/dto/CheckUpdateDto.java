/*
 * Holds app version and device data, a channel code, a mobile number and several code and
 * credential strings, with appMiniVersion the only Integer. Getters and setters pass each value
 * through unchanged, and nothing is validated.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class CheckUpdateDto implements Serializable {

    private String appVersionCode;
    private String  appSubversionCode;
    private String  appDeviceType;
    /**
     * The only numeric field. The version codes above are strings while this is an Integer, so
     * comparing them needs a parse, and an unset value is null, which throws when unboxed to int.
     */
    private Integer appMiniVersion;
    /**
     * mobile, cardCode, keyCode and iosCredential have no format checks; whatever a setter
     * receives, its getter returns.
     */
    private String  mobile;
    private String  cardCode;
    private String  keyCode;
    private String  iosCredential;
    private String  channelCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAppDeviceType() {
        return appDeviceType;
    }

    public void setAppDeviceType(String appDeviceType) {
        this.appDeviceType = appDeviceType;
    }

    public String getAppSubversionCode() {
        return appSubversionCode;
    }

    public void setAppSubversionCode(String appSubversionCode) {
        this.appSubversionCode = appSubversionCode;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public Integer getAppMiniVersion() {
        return appMiniVersion;
    }

    public void setAppMiniVersion(Integer appMiniVersion) {
        this.appMiniVersion = appMiniVersion;
    }

    public String getIosCredential() {
        return iosCredential;
    }

    public void setIosCredential(String iosCredential) {
        this.iosCredential = iosCredential;
    }
}
