/*
 * Holds the parameters a WeChat payment call needs, all strings with getters only, so they are
 * filled by parsing.
 */
package com.garratix.service.dto;

/**
 * 微信支付参数，由 PayResultBean.orderInfo 解析
 */
public class WeChatBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A string, so it is passed on exactly as received without number conversion.
     */
    private String timestamp;
    /**
     * Named packageValue because package is a Java keyword and cannot be a field name.
     */
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
