/*
 * Stand-in for JShare's QQ platform: only its name, which SharePopup and ShareUtil pass to
 * JShareInterface to pick the share target (QQ chat).
 */
package cn.jiguang.share.qqmodel;

public class QQ {

    public static final String Name = "QQ";

    private QQ() {
    }
}
