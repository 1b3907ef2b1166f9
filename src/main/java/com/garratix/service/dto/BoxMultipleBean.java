/*
 * Holds one multiple option for a box as a mutable serializable bean, with Integer ids, value and
 * ordering plus a string name, price, flag and remark. Each getter returns its field unchanged.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class BoxMultipleBean implements Serializable {

    /**
     * multiple : /整数/
     * multipleName : /字符串/
     * boxId : /整数/
     * parentId : /整数/
     * orderNum : /整数/
     * singleSubPrice : /数值/
     * showFlag : /字符串/ //是否显示在标签 如 N  N:不显示  T：显示
     * remark : /字符串/
     */

    private Integer multiple; //倍数序号
    /**
     * multipleId is missing from the notes above but appears in the multiples entries of BoxBean's
     * notes. Like every Integer here, an unset value is null, so int id = getMultipleId() throws
     * NullPointerException.
     */
    private Integer multipleId;
    private Integer boxId;
    private Integer parentId;
    private String multipleName; //倍数名字
    private Integer orderNum;
    /**
     * Kept as text although the notes call it a number, so it must be parsed before use in
     * arithmetic.
     */
    private String singleSubPrice;
    /**
     * Held as a String rather than a boolean, so checks against the N and T values from the note
     * need equals; null matches neither.
     */
    private String showFlag;
    private String remark;

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getMultipleId() {
        return multipleId;
    }

    public void setMultipleId(Integer multipleId) {
        this.multipleId = multipleId;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getMultipleName() {
        return multipleName;
    }

    public void setMultipleName(String multipleName) {
        this.multipleName = multipleName;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getSingleSubPrice() {
        return singleSubPrice;
    }

    public void setSingleSubPrice(String singleSubPrice) {
        this.singleSubPrice = singleSubPrice;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
