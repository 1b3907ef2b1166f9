/*
 * Describes one item in a logistics detail view: its record and cabinet, picture and name,
 * tracking number, carrier and status, and the order it belongs to. Every member is a plain
 * property with no logic. The ids are nullable boxed Integers, while the lastLine flag is a
 * primitive boolean.
 */
package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 物流详情的商品信息
 */
public class LogisticsGoodsBean implements Serializable {

    /**
     * Boxed Integer ids are null until set, so unboxing them to int without a check throws
     * NullPointerException.
     */
    private Integer recordId;
    private Integer cabinetId;
    private String iconLink;
    private String goodsName;
    private String logisticsOrderNumber; //物流订单号
    private String logisticsStatus;
    /**
     * The order id is text here, while the payment request beans hold their ids as primitive
     * longs.
     */
    private String orderId;
    private String logisticsCompany;//快递公司
    /**
     * Primitive flag that defaults to false. It changes only through setLastLine, and nothing in
     * this bean derives it from the other fields.
     */
    private boolean lastLine;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public Integer getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(Integer cabinetId) {
        this.cabinetId = cabinetId;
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

    public String getLogisticsOrderNumber() {
        return logisticsOrderNumber;
    }

    public void setLogisticsOrderNumber(String logisticsOrderNumber) {
        this.logisticsOrderNumber = logisticsOrderNumber;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public boolean isLastLine() {
        return lastLine;
    }

    public void setLastLine(boolean lastLine) {
        this.lastLine = lastLine;
    }
}
