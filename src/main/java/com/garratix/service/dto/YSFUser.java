package com.garratix.service.dto;

/**
 * 传给七鱼的用户资料项. Gson writes the fields as the keys key and value.
 */
public class YSFUser {

    private String key;
    private String value;

    public YSFUser(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
