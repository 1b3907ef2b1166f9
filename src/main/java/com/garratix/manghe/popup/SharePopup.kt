/*
 * Shows a share popup built from the pop_share layout, where each of four channel icons shares the
 * same web page from the given ShareBean through ShareUtil and then closes the popup.
 * getLayoutViewId and initViewBinding supply the layout and its binding to the base popup class,
 * initView wires the clicks, and no presenter is attached.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.garratix.manghe.R
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopShareBinding
import com.garratix.manghe.util.CommonUtil
import com.garratix.manghe.util.ShareUtil
import com.garratix.service.dto.ShareBean

class SharePopup(context: Context, private val shareBean: ShareBean) : MyBasePopupWindow<PopShareBinding, BasePresenter<IBaseView>>(context) {

    override fun initViewBinding(view: View?): PopShareBinding {
        // The view is force-unwrapped, so a null view throws NullPointerException here.
        return PopShareBinding.bind(view!!)
    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_share
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        // Null means no presenter is used; the popup loads no data of its own.
        return null
    }

    override fun initView() {
        mBinding.tvCancelShare.setOnClickListener { dismiss() }
        mBinding.ivWechat.setOnClickListener { shareClick(Wechat.Name) }
        mBinding.ivWechatMoments.setOnClickListener { shareClick(WechatMoments.Name) }
        mBinding.ivQq.setOnClickListener { shareClick(QQ.Name) }
        mBinding.ivQqZone.setOnClickListener { shareClick(QZone.Name) }
    }

    private fun shareClick(shareChannelName: String) {
        // The URL goes through CommonUtil.splicingShareUrl first, while title and content are
        // passed as they are.
        ShareUtil.shareWebPage(shareChannelName, shareBean.shareTitle, shareBean.shareContent, CommonUtil.splicingShareUrl(shareBean.shareUrl), null)
        // Dismisses as soon as the share is handed off, without waiting for any result.
        dismiss()
    }
}
