/*
 * Names the two address operations, add and edit, each with a fixed text read through getText.
 */
package com.garratix.manghe.enumerate;

/**
 * 地址操作类型
 */
public enum AddressTypeEnum {

    /**
     * 新增地址
     */
    ADD("add"),
    /**
     * 编辑地址
     */
    EDIT("edit");

    private final String text;

    AddressTypeEnum(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
