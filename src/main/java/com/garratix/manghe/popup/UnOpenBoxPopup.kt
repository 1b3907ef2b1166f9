/*
 * Shows a fixed drawable in the pop_image layout. Tapping the image opens an OpenBoxPopup for
 * boxId and closes this popup, while the close icon only dismisses.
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

class UnOpenBoxPopup(context: Context, private val boxId: String) : MyBasePopupWindow<PopImageBinding, BasePresenter<IBaseView>>(context) {

    override fun initViewBinding(view: View?): PopImageBinding {
        return PopImageBinding.bind(view!!)
    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_image
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        return null
    }

    override fun initView() {
        clickBackClose(false)
        mBinding.ivImg.setImageResource(R.drawable.img_un_open_box_pop)
        mBinding.ivImg.setOnClickListener {
            // boxId must be a decimal number: toLong throws NumberFormatException on input such as
            // "12a", and then the line that dismisses is never reached.
            OpenBoxPopup(boxId.toLong()).showPopupWindow()
            dismiss()
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }
}
