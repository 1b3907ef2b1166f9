/*
 * Exposes app data and actions to the JavaScript of a WebView page through methods marked with
 * @JavascriptInterface. The two data getters return JSON with the bearer token, device id,
 * platform, version code and channel, so the page can make its own authenticated calls. Calls also
 * flow back into the app: finishOpenBox turns the page's JSON into goods objects and posts them on
 * EventBus, and the other methods open screens, popups, saved images or sound. The only state kept
 * between calls is the context passed in.
 */
package com.garratix.manghe.util

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.garratix.manghe.R
import com.garratix.manghe.constant.Constants
import com.garratix.manghe.databinding.ViewQrCodeBinding
import com.garratix.manghe.dto.JsOpenBoxBean
import com.garratix.manghe.dto.JsUserInfoBean
import com.garratix.manghe.event.OpenBoxAnimatorFinishEvent
import com.garratix.manghe.ext.mainThread
import com.garratix.manghe.store.InitConfigUtil
import com.garratix.service.dto.GoodsBean
import com.garratix.service.dto.ShareBean
import com.garratix.manghe.popup.SharePopup
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 * des: h5 提供 android 交互页面
 */
class JavascriptMethod(private val context: Context) {

    /**
     * 获取开盒数据
     */
    @JavascriptInterface
    fun getOpenBoxData(): String {
        // The one-key open count falls back to "2" when either the common config or its
        // count_onekey_openbox field is null.
        return GsonUtils.toJson(
            JsOpenBoxBean(
                "Bearer ${LoginUtil.getInstance().getAccessToken()}",
                DeviceUtils.getUniqueDeviceId(),
                "android",
                AppUtils.getAppVersionCode().toString(),
                CommonUtil.getChannelCode(),
                InitConfigUtil.getInstance().getCommonConfig()?.count_onekey_openbox ?: "2",
                Constants.OPEN_BOX_ORDER_ID
            )
        )
    }

    /**
     * 开盒完成 回调数据
     */
    @JavascriptInterface
    fun finishOpenBox(goodsBeansStr: String?) {
        // A null string skips parsing, so subscribers then receive an event whose list is null.
        val goodsBeans: List<GoodsBean>? = goodsBeansStr?.run {
            // The TypeToken subclass keeps the List<GoodsBean> element type at runtime, so Gson
            // builds GoodsBean objects instead of generic maps.
            val listType: Type = object : TypeToken<List<GoodsBean>?>() {}.type
            GsonUtils.fromJson(goodsBeansStr, listType)
        }
        // Subscribers of OpenBoxAnimatorFinishEvent receive the parsed list, and this class keeps
        // no reference to them.
        EventBus.getDefault().post(OpenBoxAnimatorFinishEvent(goodsBeans))
    }

    /**
     * 跳转登录页
     */
    @JavascriptInterface
    fun jumpLogin() {
        JumpUtil.jumLogin()
    }

    /**
     * 关闭当前页面。
     * H5提供用来关闭webview页面。
     */
    @JavascriptInterface
    fun closePage() {
        (context as? Activity)?.finish()
    }

    /**
     * 分享弹框
     */
    @JavascriptInterface
    fun showSharePopup(shareTitle:String,shareContent:String,shareUrl:String){
        // The popup is built inside mainThread and attached to whatever activity is on top at that
        // moment, not to the constructor's context.
        mainThread {
            SharePopup(ActivityUtils.getTopActivity(), ShareBean(shareTitle,shareContent,shareUrl)).showPopupWindow()
        }
    }

    /**
     * glide保存图片到相册
     */
    @JavascriptInterface fun saveImageWithUrl(url: String): SavaImageTarget {
        // Glide fetches the URL asynchronously and delivers the image to a new SavaImageTarget,
        // which is also returned to the caller.
        return Glide.with(context)
            .load(url)
            .into(SavaImageTarget())
    }

    /**
     * 将二维码保存到相册
     */
    @JavascriptInterface
    fun saveQrViewWithUrl(url: String) {
        // 加载自定义的View视图，转图片保存到相册
        val binding = ViewQrCodeBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_qr_code, null))
        // 生成二维码图片并设置
        binding.ivQrCode.setImageBitmap(
            EncodingUtils.createQRCode(url, SizeUtils.dp2px(85F), SizeUtils.dp2px(85F),
                ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.khl_logo))))
        // 生成位图
        val bitmap = ImageUtils.view2Bitmap(binding.root)
        // 保存到相册
        SaveUtil.saveBitmap2Album(bitmap)
    }


    /**
     * 是否登录
     */
    @JavascriptInterface
    fun isLogin(): Boolean {
        return LoginUtil.getInstance().isLogin()
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo(): String {
        return GsonUtils.toJson(
            JsUserInfoBean(
                "Bearer ${LoginUtil.getInstance().getAccessToken()}",
                DeviceUtils.getUniqueDeviceId(),
                "android",
                AppUtils.getAppVersionCode().toString(),
                CommonUtil.getChannelCode()
            )
        )
    }

    /**
     * 跳转到盒子详情页
     */
    @JavascriptInterface
    fun gotoBoxDetail(boxId: String) {
        // boxId arrives from the page as text, and toLong throws NumberFormatException for
        // anything that is not a plain integer.
        JumpUtil.jumpBoxDetailActivity(boxId.toLong())
    }

    /**
     * 播放开盒音效
     */
    @JavascriptInterface
    fun playOpenBoxMusic() {
        // The sound plays only when the "play_music_key" preference is true, and an unset key
        // counts as false.
        if (!SPUtils.getInstance().getBoolean("play_music_key", false)) {
            return
        }
        // Each call creates its own player, so overlapping calls play overlapping sounds, and each
        // player releases itself when it finishes.
        val mediaPlayer = MediaPlayer.create(context, R.raw.js_open_box)
        mediaPlayer.start()
        // 回调资源释放
        mediaPlayer.setOnCompletionListener {
            it.stop()
            it.release()
        }
    }
}
