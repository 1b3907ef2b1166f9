/*
 * Holds one box as a mutable serializable bean: identifiers, display text, several image links,
 * counts, prices and flags, plus a nested batch object and lists of goods, levels and multiples.
 * Plain getters and setters move each value in and out unchanged. The exceptions are
 * getExtendsLink and getMainLink, which fall back to iconLink when their own link is null or
 * empty, so setting iconLink also changes what those two return. Prices and totals are stored as
 * strings, not numbers, and hot is read through both getHot and isHot.
 */
package com.garratix.service.dto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 盒子
 */
public class BoxBean implements Serializable {

    /**
     * boxId : /整数/
     * boxName : /字符串/
     * introduction : /字符串/
     * iconLink : /字符串/
     * photoLink : /字符串/
     * stock : /整数/
     * salesCount : /整数/
     * hot : /字符串/
     * remark : /字符串/
     * shelves : /字符串/
     * batch : {}
     * goods : [{"goodsName":"/字符串/","sellPrice":"/数值/","goodsId":"/整数/","goodsLabel":"/字符串/","exchangePrice":"/数值/","status":"/字符串/","hard":"/字符串/","remark":"<string>","userId":"/整数/","createTime":"/date/","updateTime":"/date/"}]
     * levels : [{"levelId":"/整数/","moneyPrice":"/数值/","moneyOutProbability":"<number>","userId":"/整数/","remark":"<string>","createTime":"/date/","updateTime":"/date/"}]
     * multiples : [{"multipleName":"/字符串/","boxId":"/整数/","multiple":"/整数/","orderNum":"/整数/","singleSubPrice":"/数值/","remark":"<string>","createTime":"/date/","updateTime":"/date/","multipleId":"/整数/","parentId":"/整数/","showFlag":"/字符串/"}]
     */

    private long boxId;
    /**
     * orderNum does not appear in the field notes; as a primitive long it reads 0 until set, just
     * as boxId does.
     */
    private long orderNum;
    private String boxName;
    private String introduction;
    private String labelArr;
    private String iconLink;
    private String photoLink;
    private String mainLink;
    /**
     * Kept as text like sellPrice and goodsPriceMargin, so callers must parse it before any
     * arithmetic.
     */
    private String discountPrice;
    private String extendsLink;
    private String markLink;
    /**
     * Primitive ints, so a missing value reads as 0 rather than null.
     */
    private int stock;
    private int salesCount;
    private String hot;
    private String remark;
    private String goodsPriceMargin;//商品总价
    private String shelves;
    private String batchFlag;
    private String sellPrice;
    private String openTotal;

    /**
     * Not in the field notes. Its accessors are isCheck and setCheck, so accessor-based tooling
     * sees a property named check.
     */
    private boolean isCheck;

    /**
     * A single nested object, while goods, levels and multiples are lists; each stays null until
     * its setter runs.
     */
    private BoxBatchBean batch;
    private List<GoodsBean> goods;
    private List<BoxLevelBean> levels;
    private List<BoxMultipleBean> multiples;

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so either one falls back to
     * iconLink: with extendsLink "" and iconLink "a.png", the result is "a.png". A single space is
     * not empty and is returned as is, and if iconLink is also null, the result is null.
     */
    public String getExtendsLink() {
        return TextUtils.isEmpty(extendsLink) ? iconLink : extendsLink;
    }

    public void setExtendsLink(String extendsLink) {
        this.extendsLink = extendsLink;
    }

    /**
     * Same fallback as getExtendsLink: mainLink is used only when it has at least one character;
     * otherwise iconLink is returned.
     */
    public String getMainLink() {
        return TextUtils.isEmpty(mainLink)?iconLink:mainLink;
    }

    public void setMainLink(String mainLink) {
        this.mainLink = mainLink;
    }

    public String getMarkLink() {
        return markLink;
    }

    public void setMarkLink(String markLink) {
        this.markLink = markLink;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getGoodsPriceMargin() {
        return goodsPriceMargin;
    }

    public void setGoodsPriceMargin(String goodsPriceMargin) {
        this.goodsPriceMargin = goodsPriceMargin;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getOpenTotal() {
        return openTotal;
    }

    public void setOpenTotal(String openTotal) {
        this.openTotal = openTotal;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public String getHot() {
        return hot;
    }

    public String getBatchFlag() {
        return batchFlag;
    }

    public void setBatchFlag(String batchFlag) {
        this.batchFlag = batchFlag;
    }

    public BoxBatchBean getBatch() {
        return batch;
    }

    public void setBatch(BoxBatchBean batch) {
        this.batch = batch;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean
     * too; the same holds for getLevels and getGoods.
     */
    public List<BoxMultipleBean> getMultiples() {
        return multiples;
    }

    public void setMultiples(List<BoxMultipleBean> multiples) {
        this.multiples = multiples;
    }

    public List<BoxLevelBean> getLevels() {
        return levels;
    }

    public void setLevels(List<BoxLevelBean> levels) {
        this.levels = levels;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public long getBoxId() {
        return boxId;
    }

    public void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLabelArr() {
        return labelArr;
    }

    public void setLabelArr(String labelArr) {
        this.labelArr = labelArr;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShelves() {
        return shelves;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    /**
     * Returns the same hot string as getHot; the value is text, not a boolean.
     */
    public String isHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
