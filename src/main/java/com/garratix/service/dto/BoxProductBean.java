/*
 * Holds one goods entry of a box's details as a mutable serializable bean. All seven fields are
 * strings, gathered from two note blocks, and every getter returns its field unchanged.
 */
package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 盒子详情(含商品列表)
 */
public class BoxProductBean implements Serializable {

    /**
     * goodsName : /字符串/
     * sellPrice : /数值/
     * processType : /字符串/
     * iconLink : /字符串/
     * recyclePrice : /数值/
     */

    private String goodsName;
    /**
     * Prices, including recyclePrice, are text although the notes call them numbers, so parse them
     * before comparing or summing; as strings, "10" sorts before "9".
     */
    private String sellPrice;
    private String processType;
    private String iconLink;
    private String recyclePrice;

    /**
     * photoLink : /字符串/
     * barterGoodsIconLink : /字符串/
     */

    private String photoLink;
    /**
     * Unlike BoxBean, no getter here falls back from one link to another, so an unset photoLink or
     * barterGoodsIconLink returns null.
     */
    private String barterGoodsIconLink;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public String getBarterGoodsIconLink() {
        return barterGoodsIconLink;
    }

    public void setBarterGoodsIconLink(String barterGoodsIconLink) {
        this.barterGoodsIconLink = barterGoodsIconLink;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(String recyclePrice) {
        this.recyclePrice = recyclePrice;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
