/*
 * Stand-in for JPush's NotificationMessage: a pushed notification handed to
 * JPushMessageReceiver. AppPushReceiver only logs it as JSON; no push arrives in this build.
 */
package cn.jpush.android.api;

public class NotificationMessage {
}
