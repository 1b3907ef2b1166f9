/*
 * Stand-in for JShare's Platform: the share target named in PlatActionListener callbacks.
 * The stand-in share service has no platform instance and reports null.
 */
package cn.jiguang.share.android.api;

public abstract class Platform {
}
