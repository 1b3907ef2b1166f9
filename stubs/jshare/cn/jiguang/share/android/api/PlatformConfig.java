/*
 * Stand-in for JShare's PlatformConfig: the WeChat and QQ app keys handed to
 * JShareInterface.init by the application class. The stand-in share service has no platform to
 * pass them to.
 */
package cn.jiguang.share.android.api;

public class PlatformConfig {

    private String wechatAppId;
    private String wechatAppSecret;
    private String qqAppId;
    private String qqAppKey;

    public PlatformConfig setWechat(String appId, String appSecret) {
        this.wechatAppId = appId;
        this.wechatAppSecret = appSecret;
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        this.qqAppId = appId;
        this.qqAppKey = appKey;
        return this;
    }
}
