/*
 * Stand-in for Qiyu's StatusBarNotificationConfig: how customer-service messages appear in the
 * status bar; CommonUtil.getQiyuOptions sets the small icon. Plain data holder.
 */
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {

    public int notificationSmallIconId;
}
