/*
 * Stand-in for AgentWeb's WebViewClient, which the registry does not serve: the client that
 * KhlImageWebViewClient and PayWebViewClient extend. It is a plain android.webkit.WebViewClient;
 * the AgentWeb it is set on shows its error page when the main frame fails to load, and with
 * interceptUnkownUrl() it keeps links of schemes a WebView cannot show out of the page.
 */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    /** The AgentWeb this client is set on, once createAgentWeb() has run. */
    AgentWeb mAgentWeb;

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mAgentWeb == null || !mAgentWeb.mInterceptUnknownUrl) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "data".equalsIgnoreCase(scheme) || "javascript".equalsIgnoreCase(scheme));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
    }
}
