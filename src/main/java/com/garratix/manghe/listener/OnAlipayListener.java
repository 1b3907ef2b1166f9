package com.garratix.manghe.listener;

/**
 * 支付宝 回调
 */
public interface OnAlipayListener {

    /****************************************************  支付宝 回调      ****************************************************/

    /**
     * 支付 成功
     */
    void onPaySuccess();

    /**
     * 支付 失败 参数:标明错误信息
     */
    void onPayFail(String error);

}
