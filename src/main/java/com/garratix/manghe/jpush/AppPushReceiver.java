/*
 * Receives JPush callbacks. Arriving notifications, opened notifications and custom messages are
 * each logged as a text line plus a JSON dump. An alias result counts as a success only when its
 * error code is zero and its sequence matches the one AppPushUtil stored on its most recent
 * setAlias call. Tag results get no handling.
 */
package com.garratix.manghe.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;

public class AppPushReceiver extends JPushMessageReceiver {

    /**
     * 日志TAG
     */
    public static final String LOG_TAG = "AppPushReceiver";

    /**
     * 通知接收
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.d(LOG_TAG, "接收到通知");
        LogUtils.json(LOG_TAG, message);
    }

    /**
     * 通知点击
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.d(LOG_TAG, "点击通知");
        LogUtils.json(LOG_TAG, message);
    }

    /**
     * 自定义消息
     *
     * @param context
     * @param message
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        LogUtils.d(LOG_TAG, "自定义消息");
        LogUtils.json(LOG_TAG, message);
    }

    /**
     * 设置别名 结果
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // If setAlias is called twice, the first reply carries the older sequence and is logged as
        // a failure even with error code 0. That failure line then shows error code 0.
        if (jPushMessage.getErrorCode() == 0 && (jPushMessage.getSequence() == AppPushUtil.getInstance().getAliasSequence())) {
            LogUtils.d(LOG_TAG, "别名设置成功！别名为：" + jPushMessage.getAlias());
        } else {
            LogUtils.d(LOG_TAG, "别名设置失败！错误码为：" + jPushMessage.getErrorCode());
        }
    }

    /**
     * 设置标签 结果
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

}
