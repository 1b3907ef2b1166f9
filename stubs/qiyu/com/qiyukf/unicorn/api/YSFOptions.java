/*
 * Stand-in for Qiyu's YSFOptions: the SDK options, of which CommonUtil.getQiyuOptions sets the
 * status-bar notification config. Plain data holder.
 */
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
