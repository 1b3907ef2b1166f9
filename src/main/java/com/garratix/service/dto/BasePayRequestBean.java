package com.garratix.service.dto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付请求的公共参数. Unset amounts are sent as null; couponId is primitive, so it is 0 when unset.
 */
public class BasePayRequestBean {

    private BigDecimal balance; //使用的魔力币
    private BigDecimal cash; //第三方支付金额
    private BigDecimal coupon; //优惠券金额
    private long couponId;
    private List<String> payBy; //支付方式

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }

    public void setCoupon(BigDecimal coupon) {
        this.coupon = coupon;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setPayBy(List<String> payBy) {
        this.payBy = payBy;
    }
}
