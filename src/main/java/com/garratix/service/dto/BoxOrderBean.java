/*
 * A read-only record of one box opening; prices and the time stay strings as received, so callers
 * must parse them before any arithmetic.
 */
package com.garratix.service.dto;

/**
 * 开盒记录
 */
public class BoxOrderBean {

    /**
     * Boxed, so it may be null; unboxing it to int throws.
     */
    private Integer orderId;
    private long boxId;
    private String boxName;
    private String iconLink;
    private String sellPrice;
    private String goodsSellPriceTotal; //商品总价
    private String createTime;
    /**
     * Primitive, so a missing value reads as 0.
     */
    private int multiple;

    public Integer getOrderId() {
        return orderId;
    }

    public long getBoxId() {
        return boxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getGoodsSellPriceTotal() {
        return goodsSellPriceTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getMultiple() {
        return multiple;
    }
}
