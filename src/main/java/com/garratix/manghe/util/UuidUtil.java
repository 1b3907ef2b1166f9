/*
 * A lazily created singleton that writes and reads one user identifier string under a fixed key in
 * the library's default SharedPreferences.
 */
package com.garratix.manghe.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * 用户唯一标识
 */
public class UuidUtil {

    private static UuidUtil uuidUtil = null;

    public static synchronized UuidUtil getInstance() {
        if (uuidUtil == null) {
            synchronized (UuidUtil.class) {
                if (uuidUtil == null) {
                    uuidUtil = new UuidUtil();
                }
            }
        }
        return uuidUtil;
    }

    private UuidUtil(){}

    public String getUuid(){
        // Reads the key that setUuid writes.
        return SPUtils.getInstance().getString("uuid_key");
    }

    public void setUuid(String uuid){
        SPUtils.getInstance().put("uuid_key",uuid);
    }
}
