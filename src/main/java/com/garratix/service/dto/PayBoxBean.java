/*
 * Extends BasePayRequestBean with a box id, a multiple and a payment type string. The numeric
 * fields are primitive longs that default to 0, and nothing here checks that the multiple is
 * positive.
 */
package com.garratix.service.dto;

public class PayBoxBean extends BasePayRequestBean {
    private long boxId;
    private long multiple;
    private String uboatPayType;

    public String getUboatPayType() {
        return uboatPayType;
    }

    public void setUboatPayType(String uboatPayType) {
        this.uboatPayType = uboatPayType;
    }

    public long getBoxId() {
        return boxId;
    }

    public void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public long getMultiple() {
        return multiple;
    }

    public void setMultiple(long multiple) {
        this.multiple = multiple;
    }
}
