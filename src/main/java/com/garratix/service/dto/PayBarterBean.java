/*
 * Adds two long ids to the fields inherited from BasePayRequestBean. Both are primitives, so an
 * unset id reads as 0 rather than null.
 */
package com.garratix.service.dto;

public class PayBarterBean extends BasePayRequestBean {

    private long barterGoodsId;  //订单的商品记录id
    private long cabinetId;//柜子id

    public long getBarterGoodsId() {
        return barterGoodsId;
    }

    public void setBarterGoodsId(long barterGoodsId) {
        this.barterGoodsId = barterGoodsId;
    }

    public long getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(long cabinetId) {
        this.cabinetId = cabinetId;
    }
}
