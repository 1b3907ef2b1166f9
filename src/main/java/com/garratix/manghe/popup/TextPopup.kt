/*
 * Shows a text dialog filled from a TextPopupBean: title, content, button label, a top image and a
 * button background. The init block fills the views and loads both images through GlideUtil.
 * initView then sets the clicks: the close icon dismisses, and the button either just dismisses or
 * first passes the bean's link fields to JumpUtil.jumpByLinkType.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View
import com.garratix.manghe.R
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopTextBinding
import com.garratix.manghe.ext.clickBackClose
import com.garratix.manghe.ext.visibleOrGone
import com.garratix.manghe.util.GlideUtil
import com.garratix.manghe.util.JumpUtil
import com.garratix.service.dto.TextPopupBean

class TextPopup(context: Context, val textPopupBean: TextPopupBean) : MyBasePopupWindow<PopTextBinding, BasePresenter<IBaseView>>(context) {

    override fun initViewBinding(view: View?): PopTextBinding {
        return PopTextBinding.bind(view!!)

    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_text
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        return null
    }

    init {
        // The close icon stays visible only when closed is exactly "1"; any other value, including
        // null, hides it, so the button may be the only way out.
        mBinding.ivClose.visibleOrGone(textPopupBean.closed == "1")
        mBinding.tvTitle.text = textPopupBean.title
        mBinding.tvContent.text = textPopupBean.content
        mBinding.btnJump.text = textPopupBean.btnText

        // apply runs both image loads against the one GlideUtil instance.
        GlideUtil.getInstance().apply {
            loadNormalImg(textPopupBean.bgImg, mBinding.ivImgTop)
            loadBgImg(textPopupBean.btnBgImg, mBinding.btnJump)
        }
    }

    override fun initView() {
        clickBackClose(false)
        mBinding.btnJump.setOnClickListener {
            // A btnRespType of "0" only closes the popup; any other value, for example "1", is
            // forwarded together with forwardBtnResp, reqMethod and param before closing.
            if (textPopupBean.btnRespType == "0") {
                dismiss()
            } else {
                JumpUtil.jumpByLinkType(textPopupBean.btnRespType, textPopupBean.forwardBtnResp, textPopupBean.reqMethod, textPopupBean.param)
                dismiss()
            }
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }
}
