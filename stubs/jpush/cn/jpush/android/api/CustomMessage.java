/*
 * Stand-in for JPush's CustomMessage: a pushed custom (in-app) message handed to
 * JPushMessageReceiver. AppPushReceiver only logs it as JSON; no push arrives in this build.
 */
package cn.jpush.android.api;

public class CustomMessage {
}
