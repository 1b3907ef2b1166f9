/*
 * Carries two string-to-string lookup tables, one for coupon types and one for transaction types.
 * The getters return the stored HashMap itself, so a caller's changes alter this bean.
 */
package com.garratix.service.dto;

import java.io.Serializable;
import java.util.HashMap;

public class DictBean implements Serializable {

    private HashMap<String, String> couponType;

    private HashMap<String, String> transactionType;

    public HashMap<String, String> getCouponType() {
        return couponType;
    }

    public void setCouponType(HashMap<String, String> couponType) {
        this.couponType = couponType;
    }

    public HashMap<String, String> getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(HashMap<String, String> transactionType) {
        this.transactionType = transactionType;
    }
}
