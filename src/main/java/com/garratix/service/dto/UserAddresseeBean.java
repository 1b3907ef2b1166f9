/*
 * Describes one delivery address: recipient name, id, phone number, address text and a
 * default-address flag, all as plain properties.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class UserAddresseeBean implements Serializable {

    private String addressee;
    /**
     * Boxed Integer that is null until set. PayFreightBean takes its address id as a primitive
     * long, so converting between them needs a null check.
     */
    private Integer addresseeId; //选中地址的id
    private String addresseePhonenumber;
    private String consigneeAddress;
    /**
     * A text flag, not a boolean: test for the string "1" to find the default address. Null
     * matches neither value.
     */
    private String defaultFlag; //0不默认，1默认


    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public Integer getAddresseeId() {
        return addresseeId;
    }

    public void setAddresseeId(Integer addresseeId) {
        this.addresseeId = addresseeId;
    }

    public String getAddresseePhonenumber() {
        return addresseePhonenumber;
    }

    public void setAddresseePhonenumber(String addresseePhonenumber) {
        this.addresseePhonenumber = addresseePhonenumber;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
