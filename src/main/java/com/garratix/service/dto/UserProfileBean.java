/*
 * Holds only the user's nickname from the profile data, read-only.
 */
package com.garratix.service.dto;

/**
 * 用户资料
 */
public class UserProfileBean {

    private String nickName;

    public String getNickName() {
        return nickName;
    }
}
