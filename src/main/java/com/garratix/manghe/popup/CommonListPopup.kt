/*
 * Popup that shows a titled list from a CommonListPopupBean, with background images, an optional
 * close icon and a jump button. The init block fills the views and picks the list adapter from
 * analyzeFunction, and initView wires up the clicks. The bean is read again when the button is
 * clicked, so it holds both the display data and the jump target.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.garratix.manghe.R
import com.garratix.manghe.adapter.CouponPopAdapter
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopCommonListBinding
import com.garratix.manghe.ext.init
import com.garratix.manghe.ext.visibleOrGone
import com.garratix.manghe.util.GlideUtil
import com.garratix.manghe.util.JumpUtil
import com.garratix.service.dto.CommonListPopupBean
import com.garratix.service.dto.CouponBean

class CommonListPopup(context: Context, val commonListPopupBean: CommonListPopupBean) : MyBasePopupWindow<PopCommonListBinding,BasePresenter<IBaseView>>(context) {
    init {
        mBinding.apply {
            // The close icon shows only when closed is exactly "1"; any other value, null
            // included, hides it.
            ivClose.visibleOrGone(commonListPopupBean.closed == "1")
            tvTitle.text = commonListPopupBean.title
            btnJump.text = commonListPopupBean.btnText
            GlideUtil.getInstance().apply {
                loadBgImg(commonListPopupBean.bgImg, ctlMain)
                loadBgImg(commonListPopupBean.btnBgImg, btnJump)
            }
            val adapter = when (commonListPopupBean.analyzeFunction) {
                "coupon" -> {
                    // content is serialized back to JSON and parsed again, so the loosely typed
                    // payload becomes a typed CouponBean list.
                    val couponBeanList = GsonUtils.fromJson<ArrayList<CouponBean>>(
                        GsonUtils.toJson(commonListPopupBean.content),
                        object : TypeToken<List<CouponBean>>() {}.type
                    )
                    CouponPopAdapter(couponBeanList)
                }
                else -> {
                    // Any other analyzeFunction leaves rvList without a layout manager or adapter,
                    // so no rows are shown.
                    null
                }
            }
            adapter?.run {
                rvList.init(LinearLayoutManager(context), this, false)
            }
        }
    }

    override fun initViewBinding(view: View?): PopCommonListBinding {
        return PopCommonListBinding.bind(view ?: View(context))
    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_common_list
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnJump.setOnClickListener {
            // A respType of "0" means no jump, so the popup just closes. Any other value is passed
            // to JumpUtil along with the bean's target, method and param, and then the popup is
            // dismissed.
            if (commonListPopupBean.respType == "0") {
                dismiss()
                return@setOnClickListener
            }
            JumpUtil.jumpByLinkType(
                commonListPopupBean.respType,
                commonListPopupBean.forwardResp,
                commonListPopupBean.reqMethod,
                commonListPopupBean.param
            )
            dismiss()
        }
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        return null
    }

}
