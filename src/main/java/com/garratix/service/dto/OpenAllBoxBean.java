/*
 * Holds two string-keyed maps, one whose values are GoodsBean objects and one whose values are
 * Integer multiples. The getters return the stored maps themselves, and nothing here keeps the two
 * maps' keys in step.
 */
package com.garratix.service.dto;

import java.io.Serializable;
import java.util.Map;

public class OpenAllBoxBean implements Serializable {

    private Map<String, GoodsBean> mbGoodsPoMap;

    private Map<String, Integer> goodsIdMultipleMap;

    public Map<String, GoodsBean> getMbGoodsPoMap() {
        return mbGoodsPoMap;
    }

    public void setMbGoodsPoMap(Map<String, GoodsBean> mbGoodsPoMap) {
        this.mbGoodsPoMap = mbGoodsPoMap;
    }

    public Map<String, Integer> getGoodsIdMultipleMap() {
        return goodsIdMultipleMap;
    }

    public void setGoodsIdMultipleMap(Map<String, Integer> goodsIdMultipleMap) {
        this.goodsIdMultipleMap = goodsIdMultipleMap;
    }


}
