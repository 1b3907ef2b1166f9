/*
 * Adds a goods id and a multiple, both primitive longs that default to 0, to the
 * BasePayRequestBean fields.
 */
package com.garratix.service.dto;

public class PayGoodsBean extends BasePayRequestBean {
    private long goodsId;
    private long multiple;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getMultiple() {
        return multiple;
    }

    public void setMultiple(long multiple) {
        this.multiple = multiple;
    }
}
