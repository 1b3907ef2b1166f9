/*
 * Shows reminder text with two choices. Agreeing runs the caller's initBanner callback and then
 * closes the popup. Rejecting exits the whole app without closing the popup first.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.garratix.manghe.R
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopReminderBinding
import com.garratix.manghe.ext.clickBackClose
import com.garratix.manghe.util.ReminderContentUtil

class ReminderPopup(var context: Context, private val initBanner: () -> Unit) :
    MyBasePopupWindow<PopReminderBinding, BasePresenter<IBaseView>>(context) {

    override fun initView() {
        ReminderContentUtil().setReminderContent(mBinding.tvContent)
        mBinding.btnReminderAgree.setOnClickListener {
            // The callback runs before dismiss, so the caller's setup starts only after the user
            // agrees.
            initBanner.invoke()
            dismiss()
        }

        clickBackClose(false)

        mBinding.tvReminderReject.setOnClickListener {
            AppUtils.exitApp()
        }
    }

    override fun initViewBinding(view: View?) = PopReminderBinding.bind(view!!)

    override fun getLayoutViewId() = R.layout.pop_reminder

    override fun getPresenter(): BasePresenter<IBaseView>? = null
}
