/*
 * Drives one shared ViewFlipper as a vertical marquee of "user opened item" rows. Assigning
 * viewFlipper runs its setter, which sets a 2.5 second flip interval, auto-start and slide-up
 * enter and exit animations. addItemView fills the flipper with one inflated row per goods bean
 * and can clear the old rows first. startFlipping and stopFlipping control playback, and each of
 * these calls returns the singleton so they can be chained. stopFlipping also removes the rows and
 * drops the flipper, so a new one must be assigned before the next use.
 */
package com.garratix.manghe.util

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.garratix.manghe.R
import com.garratix.manghe.databinding.ItemMarqueeViewBinding
import com.garratix.manghe.ext.visibleOrGone
import com.garratix.service.dto.GoodsBean

class MarqueeUtil private constructor() {

    /**
     * ViewFlipper
     */
    var viewFlipper: ViewFlipper? = null
        set(value) {
            field = value
            // 初始化
            this.initViewFlipper()
        }

    /**
     * viewFlipper初始化
     *
     */
    private fun initViewFlipper() {
        // 循环播放时间 单位 ms
        this.viewFlipper?.flipInterval = 2500
        // 播放视图个数大于1， 开启动画
        this.viewFlipper?.setAutoStart(true)
        // Flipper入场动画
        this.viewFlipper?.inAnimation = this.getAnimation(true)
        // Flipper出场动画
        this.viewFlipper?.outAnimation = this.getAnimation(false)
    }

    /**
     * viewFlipper的动画
     * @param enter 不入场，则出场
     */
    private fun getAnimation(enter: Boolean): Animation {
        // Both animations move only vertically, measured in the view's own height. Entering rows
        // rise from one height below into place over 1000 ms, and leaving rows rise from their
        // place to one height above over 500 ms.
        val animation: Animation =
            if (enter) TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            else TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f)
        // 动画持续时间
        animation.duration = if (enter) 1000 else 500
        return animation
    }

    /**
     * 跑马灯 展示数据
     */
    fun addItemView(dataList: List<GoodsBean>, isNew: Boolean = true): MarqueeUtil {
        // With no flipper assigned, the whole block is skipped and nothing is added.
        this.viewFlipper?.apply {
            this.visibleOrGone(true)
            // 是否新的，判断是否需要移除全部的子视图
            if (isNew) {
                this.stopFlipping()
                this.removeAllViews()
            }
            // 布局实例化对象
            val inflater = LayoutInflater.from(context)
            // Each bean becomes one row whose nickname is masked to its first and last character.
            // For example, "Alice" becomes "A**e", and a one-character name such as "Q" gives
            // "Q**Q".
            for (dataBean in dataList) {
                if (dataBean == null) {
                    continue
                }
                // 获取 item 视图
                val itemView = inflater.inflate(R.layout.item_marquee_view, null)
                val binding = ItemMarqueeViewBinding.bind(itemView)
                // 设置默认头像
                AvatarImageViewUtil.init(binding.ivAvatar, dataBean.nickName)
                // 加载盲盒图片
                GlideUtil.getInstance().loadNormalImg(if (dataBean.iconLink.isNullOrEmpty()) dataBean.goodsIconLink else dataBean.iconLink, binding.ivGoodsImg)
                // 设置用户名和盲盒名
                binding.tvContent.text = "${dataBean.nickName.take(1)}**${dataBean.nickName.takeLast(1)} 开出 ${dataBean.goodsName}"
                // 添加视图
                this.addView(itemView)
            }
        }

        // Returns the shared instance, which is this same object because the constructor is
        // private and only the lazy companion creates one.
        return instance
    }

    /**
     * 开始播放
     */
    fun startFlipping(): MarqueeUtil {
        this.viewFlipper?.startFlipping()
        return instance
    }

    /**
     * 结束播放
     */
    fun stopFlipping(): MarqueeUtil {
        this.viewFlipper?.apply {
            stopFlipping()
            removeAllViews()
        }
        // Assigning null goes through the setter, where every step of initViewFlipper is skipped
        // by its null-checked calls. Callers must assign a flipper again before addItemView has
        // any effect.
        this.viewFlipper = null
        return instance
    }


    /**
     * The SYNCHRONIZED lazy delegate builds the instance once, on first access, even when several
     * threads reach it at the same time.
     */
    companion object {
        /**
         * 单例模式 - 安全的发布方式
         */
        val instance: MarqueeUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MarqueeUtil() }
    }
}
