/*
 * Pairs carrier codes with Chinese display names, and getDescriptionByCode looks up a name by
 * code.
 */
package com.garratix.manghe.enumerate;

/**
 * 运营商名称
 * CMCC-中国移动
 * CUCC-中国联通
 * CTCC-中国电信
 */
public enum CarrierNameEnum {

    /**
     * 中国移动
     */
    Cmcc("CMCC", "中国移动"),
    /**
     * 中国联通
     */
    Cucc("CUCC", "中国联通"),
    /**
     * 中国电信
     */
    Ctcc("CTCC", "中国电信");

    // 成员变量
    private final String code;
    private final String description;

    // 构造函数
    CarrierNameEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    // 根据 code 获取 description
    public static String getDescriptionByCode(String code) {
        for (CarrierNameEnum type : CarrierNameEnum.values()) {
            // Comparing from the constant's side means a null code yields null instead of
            // throwing. The match is case-sensitive, so "cmcc" finds nothing.
            if (type.getCode().equals(code)) {
                return type.getDescription();
            }
        }
        return null;
    }

    // Getter 方法
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
