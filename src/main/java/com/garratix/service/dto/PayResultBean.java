/*
 * Holds a payment response made of an order id, a transfer status and an orderInfo string.
 * getUboatData reads orderInfo as JSON through GsonUtils into the nested UboatData type. It
 * returns null when orderInfo is null or empty.
 */
package com.garratix.service.dto;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PayResultBean implements Serializable {

    /**
     * Parses orderInfo again on every call, so repeated calls return separate objects. Malformed
     * JSON is not caught here.
     */
    public UboatData getUboatData() {
        if (StringUtils.isEmpty(orderInfo)) {
            return null;
        }
        return GsonUtils.fromJson(orderInfo, UboatData.class);
    }

    public void setUboatData(UboatData uboatData) {
        this.uboatData = uboatData;
    }

    private long orderId;
    /**
     * Boxed Boolean that stays null when never set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean transferStatus;
    private String  orderInfo;
    private UboatData uboatData;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public Boolean getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Boolean transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing PayResultBean
     * instance.
     */
    public class UboatData implements Serializable {

        private String pull_type; //拉起对应的支付sdk
        private String result;//拉起sdk的参数
        private String orderNumber;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getPull_type() {
            return pull_type;
        }

        public void setPull_type(String pull_type) {
            this.pull_type = pull_type;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
