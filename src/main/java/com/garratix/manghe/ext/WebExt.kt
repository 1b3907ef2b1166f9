/*
 * Builds an AgentWeb page inside the given parent layout. The page gets a strict security check,
 * an error page, a prompt before opening other pages, transparent backgrounds and a
 * JavascriptMethod bridge for its scripts.
 */
package com.garratix.manghe.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.garratix.manghe.R
import com.garratix.manghe.util.JavascriptMethod
import com.garratix.manghe.util.web.KhlImageWebViewClient

fun Context.getAgentWeb(parentLayout: View, closeIndicator: Boolean = false, client: WebViewClient? = null): AgentWeb {
    // The receiver must be an Activity and parentLayout must be a ViewGroup, or these casts throw
    // ClassCastException.
    val agent = AgentWeb.with(this as Activity).setAgentWebParent(
        parentLayout as ViewGroup,
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    ).run {
        if (closeIndicator) closeIndicator() else useDefaultIndicator()
    }.setMainFrameErrorView(R.layout.agentweb_error_page, -1).setSecurityType(
        AgentWeb.SecurityType.STRICT_CHECK
    ).setWebViewClient(client ?: KhlImageWebViewClient()
    ).setOpenOtherPageWays(
        DefaultWebClient.OpenOtherPageWays.ASK
    ).interceptUnkownUrl().createAgentWeb().get()
    agent.webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT)
    agent.webCreator.webView.setBackgroundColor(Color.TRANSPARENT)
    // Page scripts reach JavascriptMethod through the global name appObj.
    agent.jsInterfaceHolder.addJavaObject("appObj", JavascriptMethod(this))
    return agent
}
