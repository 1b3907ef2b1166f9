/*
 * Stand-in for Qiyu's YSFUserInfo: the signed-in user given to customer service (user id and a
 * JSON array of key/value entries), filled by LoginUtil.loginYSF. Plain data holder.
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String data;
}
