/*
 * Maps the three coupon states to status codes "0", "1" and "2". getCode returns the code, which
 * CouponAdapter compares against.
 */
package com.garratix.manghe.enumerate;

/**
 * 优惠券状态，code即 /user/coupon/list 的status
 */
public enum CouponStatusEnum {

    /**
     * 可用
     */
    CanBeUse("0"),
    /**
     * 待生效
     */
    NotYetEffective("1"),
    /**
     * 已失效
     */
    Expired("2");

    private final String code;

    CouponStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
