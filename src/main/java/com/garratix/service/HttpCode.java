/*
 * Integer result codes that response handling compares against. 200, 401 and 500 share numbers
 * with HTTP statuses, while 1000 to 4006 are service-defined values.
 */
package com.garratix.service;

/**
 * @declare 请求接口返回码常量
 */
public class HttpCode {
    public static final int SUCCESS_CODE = 200;       //请求成功
    public static final int TOKEN_FAIL_CODE = 401;       //token无效
    public static final int RETRY_CODE = 1000;       //重新请求
    public static final int BUYVIP_CODE = 1002;       //变为VIP
    public static final int UNREGISTER_CODE = 3001;       //未注册
    public static final int JUMPLOGIN_CODE = 3004;       // 跳转登陆页面
    public static final int AVATAR_FAIL_CODE = 4002;       // 头像url无效
    public static final int CARD_MAX_CODE = 4006;       // 你已达到会员卡上线
    public static final int NETWORKERROR_CODE = 500;       // 网络异常

}
