/*
 * A category with a boxed id that may be null and an isCheck flag, the one field with a setter,
 * for marking a choice.
 */
package com.garratix.service.dto;

/**
 * 种类
 */
public class KindBean {

    private Long kindId;
    private String kindName;

    private boolean isCheck;

    public Long getKindId() {
        return kindId;
    }

    public String getKindName() {
        return kindName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
