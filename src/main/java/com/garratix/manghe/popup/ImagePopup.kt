/*
 * Popup showing a single image from an ImagePopupBean that can act as a link, with a close icon
 * shown only when closed is "1". Back press and outside taps are turned off, so tapping the image
 * or the close icon are the only ways the code closes it.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View

import com.garratix.manghe.R
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopImageBinding
import com.garratix.manghe.ext.clickBackClose
import com.garratix.manghe.ext.visibleOrGone
import com.garratix.manghe.util.GlideUtil
import com.garratix.manghe.util.JumpUtil
import com.garratix.service.dto.ImagePopupBean

class ImagePopup(context: Context, var imagePopupBean: ImagePopupBean) : MyBasePopupWindow<PopImageBinding,BasePresenter<IBaseView>>(context) {
    init {
        mBinding.apply {
            GlideUtil.getInstance().loadNormalImg(imagePopupBean.bgImg, ivImg)
            ivClose.visibleOrGone(imagePopupBean.closed == "1")
        }
    }
    override fun initViewBinding(view: View?): PopImageBinding {
        return PopImageBinding.bind(view!!)
    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_image
    }

    override fun initView() {
        // When the close icon is hidden, tapping the image is the only way to close the popup.
        this.clickBackClose(false)
        mBinding.apply {
            ivImg.setOnClickListener {
                // Tapping the image always dismisses the popup. When respType is "0" it only
                // dismisses; otherwise it first hands the bean's link fields to JumpUtil.
                if (imagePopupBean.respType != "0") {
                    JumpUtil.jumpByLinkType(
                        imagePopupBean.respType,
                        imagePopupBean.forwardResp,
                        imagePopupBean.reqMethod,
                        imagePopupBean.param
                    )

                }
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        return null
    }
}
