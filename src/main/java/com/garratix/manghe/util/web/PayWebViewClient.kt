package com.garratix.manghe.util.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.just.agentweb.WebViewClient

open class PayWebViewClient: WebViewClient() {
    // 该方法拦截网页链接
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Alipay, WeChat and UnionPay schemes open the matching app through ACTION_VIEW. Any other
        // URL is loaded in the same WebView.
        if (url.contains("alipays://platformapi") || url.contains("weixin://") || url.contains("upwrp://uppayservice")) {
            //如何处理在两个地址里跳转
            println(url)
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(url)
            )
            // Without the wallet app installed the page stays as it is.
            try {
                view?.context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else view?.loadUrl(url)
        // Both branches have handled the URL, so the WebView does not load it again.
        return true
    }
}
