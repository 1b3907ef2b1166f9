/*
 * Two int request codes, 1 and 2, kept distinct from each other.
 */
package com.garratix.manghe.constant;

public class ResultCode {
    public static final int ADDRESS_REQUEST_CODE = 0x001; // 地址返回code
    public static final int REQUEST_INSTALL_APK = 0x002;
}
