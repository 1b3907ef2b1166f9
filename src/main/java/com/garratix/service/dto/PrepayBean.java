/*
 * Carries pre-payment figures: coupon amount, usable coupons, available balance, allowed payment
 * methods and cash amount. It also holds text flags for mixed payment and free shipping. Amounts
 * are kept as strings. getAvailableBalance returns "0" for a null balance, and freeLogisticsFlag
 * starts at "0" until set.
 */
package com.garratix.service.dto;

import java.io.Serializable;
import java.util.List;

public class PrepayBean implements Serializable {

    private String couponAmount;

    private List<CouponBean> canUseCouponList;//优惠券集合

    private String availableBalance;

    private List<String> payBy;

    private String cashAmount;

    /**
     * Has no default, so unlike the free-shipping flag it reads as null when unset.
     */
    private String blendFlag; //是否混合支付， 0否 1是
    /**
     * Starts at "0" so an unset flag reads as no free shipping. Calling the setter with null
     * replaces this default with null.
     */
    private String freeLogisticsFlag = "0"; //是否包邮， 0不包邮 1包邮
    private String uboat; //微信或阿里


    public String getUboat() {
        return uboat;
    }

    public void setUboat(String uboat) {
        this.uboat = uboat;
    }

    public String getFreeLogisticsFlag() {
        return freeLogisticsFlag;
    }

    public void setFreeLogisticsFlag(String freeLogisticsFlag) {
        this.freeLogisticsFlag = freeLogisticsFlag;
    }

    public String getBlendFlag() {
        return blendFlag;
    }

    public void setBlendFlag(String blendFlag) {
        this.blendFlag = blendFlag;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public List<CouponBean> getCanUseCouponList() {
        return canUseCouponList;
    }

    public void setCanUseCouponList(List<CouponBean> canUseCouponList) {
        this.canUseCouponList = canUseCouponList;
    }

    public String getAvailableBalance() {
        // Only null is replaced. An empty or non-numeric string is returned as is, so code that
        // parses this as a number must still handle those cases.
        return availableBalance == null ? "0" : availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public List<String> getPayBy() {
        return payBy;
    }

    public void setPayBy(List<String> payBy) {
        this.payBy = payBy;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }
}
