/*
 * Stand-in for JShare's WechatMoments platform: only its name, which SharePopup and ShareUtil pass to
 * JShareInterface to pick the share target (WeChat Moments).
 */
package cn.jiguang.share.wechat;

public class WechatMoments {

    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
