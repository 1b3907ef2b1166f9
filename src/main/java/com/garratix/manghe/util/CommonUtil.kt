/*
 * Gathers app-wide helpers: page URLs read from the remote common config with built-in fallbacks,
 * options for the Qiyu customer-service SDK, the channel code, share-link building, uniform
 * margins and the user JSON passed to Qiyu. Each URL getter reads InitConfigUtil on every call, so
 * a config loaded later is picked up on the next call.
 */
package com.garratix.manghe.util

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.YSFOptions
import com.garratix.manghe.R
import com.garratix.manghe.store.InitConfigUtil
import com.garratix.service.dto.YSFUser

object CommonUtil {
    /** 盲盒动画url */
    fun getOpenBoxAnimatorUrl(): String =
        InitConfigUtil.getInstance().commonConfig?.h5KaiheDonghua
            ?: "http://203.0.113.10/rs/animation/"

    /** 用户协议url */
    fun getUserAgreementUrl(): String =
        InitConfigUtil.getInstance().commonConfig?.user_agreement
            ?: "http://docs.example/kaihele/2022/04/09/440ff701bea24167956c3f0732da7977.html"

    /** 隐私政策url */
    fun getPrivacyPolicyUrl():String =
        InitConfigUtil.getInstance().commonConfig?.privacy_policy
            ?: "http://docs.example/kaihele/2022/04/29/3e9dc30b1cfd4cf380209f9de9fdfd4e.html"
    
    /** 注销账号弹窗url */
    fun getLogOffAccountUrl():String =
        InitConfigUtil.getInstance().commonConfig?.log_off_account_alert
            ?: "http://docs.example/kaihele/2022/04/14/8c93079361b64af0b34daedc6efdefde.html"

    /** 拉新说明 */
    fun getInvitePeopleUrl():String =
        InitConfigUtil.getInstance().commonConfig?.invitePeople
            ?: "http://203.0.113.10/rs/invitePeople/"

    /** 七鱼配置 */
    fun getQiyuOptions(): YSFOptions =
        YSFOptions().apply {
            // A fresh YSFOptions is built on each call, and only the small icon of its status bar
            // notification is set, to the app logo.
            statusBarNotificationConfig = StatusBarNotificationConfig().apply {
                notificationSmallIconId = R.mipmap.khl_logo
            }
        }

    // 拿到渠道值
    fun getChannelCode(): String {
        // A channel code saved in preferences under channel_code wins. Otherwise the CHANNEL_NAME
        // meta-data from the manifest is read, with renrenzhong as its default.
        val spUtils = SPUtils.getInstance()
        return spUtils.getString("channel_code", null)
            ?: Utils.getApp().packageManager?.getApplicationInfo(
                AppUtils.getAppPackageName(), PackageManager.GET_META_DATA
            )?.metaData?.getString("CHANNEL_NAME", "renrenzhong").toString()
    }

    // 拼接分享链接
    fun splicingShareUrl(shareUrl: String): String {
        // The query starts with '?', so shareUrl must not already carry one. The app version code
        // and the DeviceUtils device id are appended as version_code and share_code.
        return "$shareUrl?version_code=${AppUtils.getAppVersionCode()}&share_code=${DeviceUtils.getUniqueDeviceId()}"
    }

    // 设置RecyclerViewDesign的margin(单位:dp)
    fun setRecyclerMargin(view: View, margin: Float) {
        var layoutParams: ViewGroup.MarginLayoutParams? =
            view.layoutParams as? ViewGroup.MarginLayoutParams
        // The same dp value goes to all four sides. For example, a margin of 8f becomes dp2px(8)
        // pixels on the left, top, right and bottom. Views whose params are not MarginLayoutParams
        // get no setMargins call.
        layoutParams?.setMargins(
            SizeUtils.dp2px(margin),
            SizeUtils.dp2px(margin),
            SizeUtils.dp2px(margin),
            SizeUtils.dp2px(margin)
        )
        view.layoutParams = layoutParams
    }

    // 创建用户传递给七鱼的数据
    fun userInfoData(name: String, mobile: String, avatar: String): String {
        // Yields a JSON array of three YSFUser entries, each pairing a fixed key (real_name,
        // mobile_phone, avatar) with the matching argument.
        return GsonUtils.toJson(
            mutableListOf(
                YSFUser("real_name", name),
                YSFUser("mobile_phone", mobile),
                YSFUser("avatar", avatar),
            )
        )
    }
}
