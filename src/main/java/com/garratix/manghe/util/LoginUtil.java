package com.garratix.manghe.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.garratix.manghe.jpush.AppPushUtil;

/**
 * 用户管理单例
 */
public class LoginUtil {

    /**
     * 本地保存的用户信息，用户access_token的key
     */
    public static final String ACCESS_TOKEN_KEY = "access_token";
    /**
     * 本地保存的用户id的key
     */
    public static final String ACCESS_UID_KEY = "access_uid";
    /**
     * 本地保存渠道
     */
    public static final String CHANNEL_CODE = "channel_code";
    /**
     * 本地保存用户手机号
     */
    public static final String PHONE_NUMBER = "phonenumber";

    /**
     * Shared instance; getInstance creates it under the class lock on first use.
     */
    private static LoginUtil loginUtil;

    public static LoginUtil getInstance() {
        synchronized (LoginUtil.class) {
            if (loginUtil == null) {
                synchronized (LoginUtil.class) {
                    if (loginUtil == null) {
                        loginUtil = new LoginUtil();
                    }
                }
            }
            return loginUtil;
        }
    }

    private LoginUtil() {

    }

    /**
     * 获取本地用户的token
     */
    public String getAccessToken() {
        // The null default means a missing key reads as null, which isLogin treats as logged out.
        return SPUtils.getInstance().getString(ACCESS_TOKEN_KEY, null);
    }

    /**
     * 设置token
     *
     * @param accessToken token
     */
    public void setAccessToken(String accessToken, String uid, String channelCode) {
        SPUtils.getInstance().put(ACCESS_TOKEN_KEY, accessToken);
        SPUtils.getInstance().put(CHANNEL_CODE, channelCode);
        // The token is written before the favorites refresh and the uid-based setup calls run.
        initLocalData();
        AppPushUtil.getInstance().setAlias(uid);
        UuidUtil.getInstance().setUuid(uid);
        TodoEventManage.INSTANCE.getTodoEventList();
    }

    /**
     * 判断用户是否登录
     *
     * @return true或false
     */
    public boolean isLogin() {
        // Both a missing and an empty token count as logged out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        removeLocalData();
        // After logout the push alias falls back to the device's unique id instead of the user id.
        AppPushUtil.getInstance().setAlias(DeviceUtils.getUniqueDeviceId());
        Unicorn.logout();
    }

    /**
     * 初始化本地数据
     */
    private void initLocalData() {
        //收藏本地与服务器同步
        CollectUtil.getInstance().requestCollectList();
    }

    /**
     * 移除本地数据
     */
    private void removeLocalData() {
        // Removing the token is what makes isLogin return false afterwards; the favorites and uuid
        // keys are cleared along with it.
        SPUtils.getInstance().remove(ACCESS_TOKEN_KEY);
        SPUtils.getInstance().remove(CHANNEL_CODE);
        SPUtils.getInstance().remove("collect_data");
        SPUtils.getInstance().remove("uuid_key");
    }

    /**
     * 登录七鱼客服账号
     */
    public void loginYSF(String userId, String name) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userId;
        // The same name is passed for all three user-info fields.
        userInfo.data = CommonUtil.INSTANCE.userInfoData(name, name, name);
        Unicorn.setUserInfo(userInfo);
    }

}
