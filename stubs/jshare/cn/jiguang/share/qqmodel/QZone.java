/*
 * Stand-in for JShare's QZone platform: only its name, which SharePopup and ShareUtil pass to
 * JShareInterface to pick the share target (QQ Zone).
 */
package cn.jiguang.share.qqmodel;

public class QZone {

    public static final String Name = "QZone";

    private QZone() {
    }
}
