/*
 * Payment channels whose constant names act as lookup keys when turning a name string back into a
 * constant.
 */
package com.garratix.manghe.enumerate;

import android.text.TextUtils;

/**
 * 支付渠道
 */
public enum PayChannelEnum {

    /**
     * 支付宝
     */
    alipay,
    /**
     * 魔力币
     */
    molibi,
    /**
     * 微信支付
     */
    wechatPay,
    /**
     * 汇通渠道
     */
    uboat,
    /**
     * 汇通-银联(微信)支付
     */
    uboat_1,
    /**
     * 汇通-银联(支付宝)支付
     */
    uboat_2,
    /**
     * 汇通-银联(快捷)支付
     */
    uboat_3,
    /**
     * 汇通-银联(微信)二维码支付
     */
    uboat_10,
    /**
     * 汇通-银联(支付宝)二维码支付
     */
    uboat_13,
    /**
     * 优惠券支付
     */
    coupon;

    /**
     * 根据name 获取枚举
     */
    public static PayChannelEnum getPayChannelenumByName(String name) {
        // A null or empty name returns null before any scan.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (PayChannelEnum channelenum : PayChannelEnum.values()) {
            // Matches names exactly and case-sensitively. Unlike valueOf, an unknown name such as
            // "uboat_4" returns null instead of throwing.
            if (channelenum.name().equals(name)) {
                return channelenum;
            }
        }
        return null;
    }
}
