/*
 * Adds an address id and a list of cabinet ids to the BasePayRequestBean fields. The list is
 * stored and returned as the same reference, and it is null until set.
 */
package com.garratix.service.dto;

import java.util.List;

public class PayFreightBean extends BasePayRequestBean {

    private long  addresseeId; //地址ID
    private List<Long> cabinetIds;  //柜子id

    public long getAddresseeId() {
        return addresseeId;
    }

    public void setAddresseeId(long addresseeId) {
        this.addresseeId = addresseeId;
    }

    public List<Long> getCabinetIds() {
        return cabinetIds;
    }

    public void setCabinetIds(List<Long> cabinetIds) {
        this.cabinetIds = cabinetIds;
    }
}
