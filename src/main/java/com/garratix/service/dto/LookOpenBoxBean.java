/*
 * One entry of boxes others are opening: the box, the opener's nickname, the count and the goods
 * drawn, plus an isCheck flag with a setter for selection. Serializable so it can be put into a
 * Bundle or Intent.
 */
package com.garratix.service.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 大家都在开
 */
public class LookOpenBoxBean implements Serializable {

    /**
     * Boxed, so it may be null; unboxing it to long throws.
     */
    private Long boxId;
    private String boxName;
    private String boxIconLink;
    private String nickName;
    private int multiple;
    /**
     * Serializing this bean also serializes each GoodsBean here, which is Serializable too.
     */
    private List<GoodsBean> goodsList;

    private boolean isCheck;

    public Long getBoxId() {
        return boxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getBoxIconLink() {
        return boxIconLink;
    }

    public String getNickName() {
        return nickName;
    }

    public int getMultiple() {
        return multiple;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
