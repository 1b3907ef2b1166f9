/*
 * One coupon as received, with amounts as BigDecimal and times as text. isCheck is the one field
 * with a setter, for marking a selection; Serializable so the coupon can be passed on in a Bundle
 * or Intent.
 */
package com.garratix.service.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 优惠券
 */
public class CouponBean implements Serializable {

    private long couponId;
    private String couponName;
    private String couponType; //字典 couponType
    private BigDecimal couponAmount; //优惠金额
    private BigDecimal satisfyAmount; //满多少可用
    private String effectiveTime; //yyyy-MM-dd HH:mm:ss
    /**
     * Same text format as effectiveTime; comparing the two as strings orders them by time only
     * while both keep that fixed-width format.
     */
    private String expireTime;

    /**
     * Defaults to false and, not being transient, travels along when the coupon is serialized.
     */
    private boolean isCheck;

    public long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getSatisfyAmount() {
        return satisfyAmount;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
