/*
 * Shows the page at WebPopupBean.webUrl inside the pop_web layout through AgentWeb. initView
 * builds the AgentWeb instance in llWebParent, and the init block loads the URL into it, so
 * agentWeb has to be assigned before the load runs. On dismiss, the AgentWeb lifecycle is
 * destroyed.
 */
package com.garratix.manghe.popup

import android.content.Context
import android.view.View
import com.just.agentweb.AgentWeb
import com.garratix.manghe.R
import com.garratix.manghe.base.BasePresenter
import com.garratix.manghe.base.IBaseView
import com.garratix.manghe.base.MyBasePopupWindow
import com.garratix.manghe.databinding.PopWebBinding
import com.garratix.manghe.ext.clickBackClose
import com.garratix.manghe.ext.getAgentWeb
import com.garratix.manghe.ext.visibleOrGone
import com.garratix.service.dto.WebPopupBean

class WebPopup(context: Context, webPopupBean: WebPopupBean) : MyBasePopupWindow<PopWebBinding, BasePresenter<IBaseView>>(context) {

    /**
     * This field is only read in the init block, so assigning it later does not reload the page or
     * change the close icon.
     */
    var mWebPopupBean = webPopupBean
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var agentWeb: AgentWeb
    override fun initViewBinding(view: View?): PopWebBinding {
        return PopWebBinding.bind(view!!)

    }

    override fun getLayoutViewId(): Int {
        return R.layout.pop_web
    }

    override fun getPresenter(): BasePresenter<IBaseView>? {
        return null
    }

    init {
        // The close icon is visible only when closed equals "1".
        mBinding.ivClose.visibleOrGone(mWebPopupBean.closed == "1")
        agentWeb.urlLoader.loadUrl(mWebPopupBean.webUrl)
    }

    override fun initView() {
        agentWeb = context.getAgentWeb(mBinding.llWebParent, true)
        clickBackClose(false)
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after super.onDismiss and also needs agentWeb to be assigned.
        agentWeb.webLifeCycle.onDestroy()
    }
}
