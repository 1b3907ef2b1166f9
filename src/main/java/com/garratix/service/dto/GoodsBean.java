/*
 * One goods item as received: ids, names, several image and page addresses, level styling and
 * prices. multiple and nickName have setters, so they can be changed after parsing; every other
 * field is read-only. Serializable so the item can be put into a Bundle or Intent.
 */
package com.garratix.service.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品
 */
public class GoodsBean implements Serializable {

    /**
     * Primitive ids read as 0 when the data lacks them, which cannot be told apart from a real id
     * of 0.
     */
    private long goodsId;
    private long boxId;
    private String goodsName;
    private String iconLink;
    private String goodsIconLink;
    private String photoLink;
    private String detailLink;
    private String introduction;
    private String markLink;
    private String levelIcon;
    private String levelColor; //#RRGGBB
    /**
     * BigDecimal, unlike barterPrice which stays text, so only the sell price can be computed with
     * directly.
     */
    private BigDecimal sellPrice;
    private String barterPrice; //换购价
    /**
     * Primitive, so 0 when absent.
     */
    private int multiple; //数量
    private String nickName; //开盒用户昵称
    private String createTime; //开盒时间

    public long getGoodsId() {
        return goodsId;
    }

    public long getBoxId() {
        return boxId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getGoodsIconLink() {
        return goodsIconLink;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMarkLink() {
        return markLink;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public String getBarterPrice() {
        return barterPrice;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
