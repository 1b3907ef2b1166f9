/*
 * Confirmation popup for logging out: cancel only dismisses, while continue runs the logout
 * callback passed in by the caller and then dismisses.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View

import com.garratix.manghe.R
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopLogoutConfirmBinding

class LogoutPopup(context: Context, private val logout:()->Unit) : MyBasePopupWindow<PopLogoutConfirmBinding,BasePresenter<IBaseView>>(context) {
    override fun initViewBinding(view: View?): PopLogoutConfirmBinding {
        return PopLogoutConfirmBinding.bind(view!!)
    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_logout_confirm
    }

    override fun initView() {
        mBinding.apply {
            btnLogoutCancel.setOnClickListener {
                dismiss()
            }
            btnLogoutContinue.setOnClickListener {
                // The callback runs before dismiss, so it executes while the popup is still
                // showing; if it throws, the popup stays open.
                logout.invoke()
                dismiss()
            }
        }
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        return null
    }
}
