/*
 * Holds a user's balance as text and a coupon count as a nullable boxed Integer. Unlike most beans
 * here, it is not Serializable.
 */
package com.garratix.service.dto;

public class UserAssetsBean {

    private String balance;
    private Integer coupon; //优惠券张数

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Integer getCoupon() {
        return coupon;
    }

    public void setCoupon(Integer coupon) {
        this.coupon = coupon;
    }
}
