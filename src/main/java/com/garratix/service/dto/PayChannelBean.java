/*
 * Describes one selectable payment channel by code, display name, icon resource id and a checked
 * flag.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class PayChannelBean implements Serializable {

    private String channelCode;
    private String channelName;
    /**
     * Plain int that reads as 0 until set.
     */
    private int    iconRes;
    /**
     * Defaults to false. setCheck writes only this instance, so marking one channel checked leaves
     * every other channel bean unchanged.
     */
    private boolean  isCheck;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
