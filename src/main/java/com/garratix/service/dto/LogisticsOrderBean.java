/*
 * One shipping order as received: code, creation time, type, its goods and an optional addressee,
 * all read-only.
 */
package com.garratix.service.dto;

import java.util.List;

/**
 * 物流订单
 */
public class LogisticsOrderBean {

    private String logisticsCode;
    private String createTime;
    /**
     * Held as text, so the self pickup mark is the string "1", not a number.
     */
    private String logisticsType; //1 自提
    private List<LogisticsGoodsBean> logisticsGoodsBeanList;
    /**
     * May be null.
     */
    private UserAddresseeBean userAddresseeBean;

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    /**
     * Returns the held list itself, so changes made through it change this order.
     */
    public List<LogisticsGoodsBean> getLogisticsGoodsBeanList() {
        return logisticsGoodsBeanList;
    }

    public UserAddresseeBean getUserAddresseeBean() {
        return userAddresseeBean;
    }
}
