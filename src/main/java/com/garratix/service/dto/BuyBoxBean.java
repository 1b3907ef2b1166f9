/*
 * Holds one box purchase being assembled through setters: the box, the count, and the single,
 * discount and payable prices as BigDecimal for exact money arithmetic.
 */
package com.garratix.service.dto;

import java.math.BigDecimal;

/**
 * 购买盒子
 */
public class BuyBoxBean {

    private BoxBean boxBean;
    /**
     * Primitive, so it stays 0 until setMultiple is called.
     */
    private int multiple;
    private BigDecimal payPrice; //应付
    private BigDecimal discountPrice; //优惠
    /**
     * Has no getter, so it cannot be read back through this class.
     */
    private BigDecimal singlePrice; //单价

    public BoxBean getBoxBean() {
        return boxBean;
    }

    public void setBoxBean(BoxBean boxBean) {
        this.boxBean = boxBean;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setSinglePrice(BigDecimal singlePrice) {
        this.singlePrice = singlePrice;
    }
}
