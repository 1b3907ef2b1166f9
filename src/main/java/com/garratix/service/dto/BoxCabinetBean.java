/*
 * Holds one item record as a mutable serializable bean: ids for the item, its user, goods and
 * source order, status and type strings, prices, a name, an icon and a creation time, plus an
 * isCheck flag not found in the field notes. Getters return fields unchanged, except getCanBarter
 * and getCanRecycle, which turn null into an empty string.
 */
package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 盒子商品
 *
 */
public class BoxCabinetBean implements Serializable {

    /**
     * cabinetId : /数值/
     * userId : /整数/
     * goodsId : /整数/
     * sourceOrderId : /整数/
     * sourceCode : /字符串/
     * processType : /字符串/
     * processStatus : /字符串/
     * recyclePrice:/数值/
     * goodsName:/字符串/
     * iconLink:/字符串/
     */

    private long cabinetId;
    /**
     * orderId is not in the field notes; like the other long ids, it reads 0 until set.
     */
    private long orderId;
    private long userId;
    private long goodsId;
    private long sourceOrderId;
    private String sourceCode;
    private String processType;
    private String processStatus;
    /**
     * Prices here, including recyclePrice, are strings even where the notes list a number, so
     * callers must parse them before arithmetic.
     */
    private String sellPrice;
    private String goodsName;
    private String iconLink;
    private String boxStatus;
    /**
     * Creation time is kept as a string, so this bean does no date parsing or formatting.
     */
    private String createTime;
    private String canRecycle;
    private String canBarter;

    private String recyclePrice;

    private boolean isCheck;

    /**
     * Never returns null: a null canBarter becomes "", so a caller can compare it with equals
     * without a null check, and a never-set field gives "". Other getters, such as getSellPrice,
     * can still return null.
     */
    public String getCanBarter() {
        return canBarter == null ? "" : canBarter;
    }

    public void setCanBarter(String canBarter) {
        this.canBarter = canBarter;
    }

    /**
     * Same null-to-empty rule as getCanBarter; an unset canRecycle reads as "".
     */
    public String getCanRecycle() {
        return canRecycle == null ? "" : canRecycle;
    }

    public void setCanRecycle(String canRecycle) {
        this.canRecycle = canRecycle;
    }

    public String getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(String recyclePrice) {
        this.recyclePrice = recyclePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(long cabinetId) {
        this.cabinetId = cabinetId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getSourceOrderId() {
        return sourceOrderId;
    }

    public void setSourceOrderId(long sourceOrderId) {
        this.sourceOrderId = sourceOrderId;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(String boxStatus) {
        this.boxStatus = boxStatus;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    /**
     * The accessors for isCheck are named isCheck and setCheck, so accessor-based tooling sees a
     * property called check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
