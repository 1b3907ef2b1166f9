/*
 * Holds one addressee record as a mutable serializable bean: an Integer id plus string name,
 * address, phone number and default flag, each read and written unchanged.
 */
package com.garratix.service.dto;

import java.io.Serializable;

/**
 * 收件人
 *
 */
public class AddressBean  implements Serializable {

    /**
     * addresseeId : /整数/
     * addressee : /字符串/
     * consigneeAddress : /字符串/
     * addresseePhonenumber : /字符串/
     * defaultFlag : /字符串/
     */

    private Integer addresseeId;
    private String addressee;
    private String consigneeAddress;
    private String addresseePhonenumber;
    /**
     * defaultFlag is a String, not a boolean, so checking whether this is the default address
     * means comparing it with equals; null matches no value.
     */
    private String defaultFlag;

    /**
     * Returns null when no id was set, since the field is an Integer.
     */
    public Integer getAddresseeId() {
        return addresseeId;
    }

    public void setAddresseeId(Integer addresseeId) {
        this.addresseeId = addresseeId;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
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
