/*
 * One entry of a coin history, every value a string as received: type code, amount and creation
 * time, with getters only.
 */
package com.garratix.service.dto;

/**
 * 魔力币流水
 */
public class GoldCoinsBean {

    private String transactionType; //字典 transactionType
    private String transactionAmount;
    private String createTime;

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
