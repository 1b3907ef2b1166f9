/*
 * Stand-in for JShare's Wechat platform: only its name, which SharePopup and ShareUtil pass to
 * JShareInterface to pick the share target (WeChat chat).
 */
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}
