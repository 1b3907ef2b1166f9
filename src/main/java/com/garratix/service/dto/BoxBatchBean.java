/*
 * Holds a box's batch settings as a mutable serializable bean: a box id, three Integer batch
 * values, a price string and an untyped remark, each passed through its getter and setter
 * unchanged.
 */
package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 盒子子赏
 */
public class BoxBatchBean implements Serializable {

    /**
     * boxId : /整数/
     * batchMin : /整数/
     * batchMax : /整数/
     * batchSetup : /整数/
     * singleSubPrice : /数值/
     * remark :
     */

    private Integer boxId;
    /**
     * Integer wrappers, so an unset value is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer batchMin;
    private Integer batchMax;
    private Integer batchSetup;
    /**
     * Kept as text although the notes call it a number, so callers must parse it before any
     * arithmetic.
     */
    private String singleSubPrice;
    /**
     * Typed Object because the notes give remark no type; callers must check its runtime type
     * before casting.
     */
    private Object remark;

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public Integer getBatchMin() {
        return batchMin;
    }

    public void setBatchMin(Integer batchMin) {
        this.batchMin = batchMin;
    }

    public Integer getBatchMax() {
        return batchMax;
    }

    public void setBatchMax(Integer batchMax) {
        this.batchMax = batchMax;
    }

    public Integer getBatchSetup() {
        return batchSetup;
    }

    public void setBatchSetup(Integer batchSetup) {
        this.batchSetup = batchSetup;
    }

    public String getSingleSubPrice() {
        return singleSubPrice;
    }

    public void setSingleSubPrice(String singleSubPrice) {
        this.singleSubPrice = singleSubPrice;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
