/*
 * Shares a web page link to WeChat, WeChat Moments, QQ or QZone through JShare. shareWebPage first
 * checks that the matching client app is installed, then that JShare accepts the platform, and
 * only then builds the share parameters and sends them.
 */
package com.garratix.manghe.util

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.garratix.manghe.R

object ShareUtil {
    /**
     * @param platformName  平台的名字。([cn.jiguang.share.wechat.Wechat.Name]、[cn.jiguang.share.wechat.WechatMoments.Name]、[cn.jiguang.share.qqmodel.QQ.Name]、[cn.jiguang.share.qqmodel.QZone.Name])
     * @param title         分享的标题
     * @param text          分享的内容
     * @param url           超链接的路由
     * @param imagePath     分享所需要的图片路径
     */
    fun shareWebPage(
        platformName: String,
        title: String,
        text: String,
        url: String,
        imagePath: String?
    ) {
        if (!checkInstalledApp(platformName)) {
            // The hint names WeChat for both WeChat platforms and QQ otherwise, which also covers
            // platform names checkInstalledApp does not know.
            ToastUtil.showToast("请先安装${if (platformName==Wechat.Name||platformName==WechatMoments.Name) "微信" else "QQ"}")
            return
        }
        val isValid = JShareInterface.isClientValid(platformName)
        // An unusable platform is only logged, with no message to the user.
        if (!isValid) {
            LogUtils.e("${platformName}平台不可用")
            return
        }
        val params = ShareParams()
        params.title = title
        params.text = text
        // web page share type
        params.shareType = 3
        params.url = url
        // With no image path the bundled logo bitmap is sent as image data instead.
        if (imagePath.isNullOrEmpty()) {
            params.imageData = ImageUtils.getBitmap(R.mipmap.khl_logo)
        } else {
            params.imagePath = imagePath
        }
        // The callbacks are empty, so success, failure and cancel are not reported to the caller.
        JShareInterface.share(platformName, params, object : PlatActionListener {
            override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>) {}

            override fun onError(
                platform: Platform?,
                action: Int,
                errorCode: Int,
                throwable: Throwable?
            ) {
            }

            override fun onCancel(platform: Platform?, action: Int) {}
        })
    }

    /**
     * Maps each platform to its client package: WeChat and Moments to the WeChat app, QQ and QZone
     * to mobile QQ; any other name counts as not installed.
     */
    private fun checkInstalledApp(platformName: String): Boolean {
        return when {
            platformName == Wechat.Name -> {
                AppUtils.isAppInstalled("com.tencent.mm")
            }
            platformName == WechatMoments.Name -> {
                AppUtils.isAppInstalled("com.tencent.mm")
            }
            platformName == QQ.Name -> {
                AppUtils.isAppInstalled("com.tencent.mobileqq")
            }
            platformName == QZone.Name -> {
                AppUtils.isAppInstalled("com.tencent.mobileqq")
            }
            else -> false
        }
    }
}
