/*
 * Stand-in for AgentWeb, which the registry does not serve: a WebView in a frame added to a
 * parent layout, built with the chain WebExtKt.getAgentWeb uses. Here: JavaScript and DOM storage
 * are on, Java objects reach page scripts through WebView.addJavascriptInterface, an optional thin
 * progress bar shows loading, a main-frame load error shows the given error layout (a click on it
 * reloads), and the back key goes back in the page history. Links to other apps are not opened:
 * with interceptUnkownUrl() they are kept out of the WebView, and no "open in app" question is
 * asked.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** How Java objects are exposed to scripts. Only @JavascriptInterface methods are reachable. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final FrameLayout mWebParentLayout;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final int mErrorLayoutRes;
    private final int mErrorClickViewId;
    private View mErrorView;
    final boolean mInterceptUnknownUrl;

    private final WebCreator mWebCreator = new WebCreator();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final UrlLoader mUrlLoader = new UrlLoader();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.mActivity;
        mErrorLayoutRes = builder.mErrorLayoutRes;
        mErrorClickViewId = builder.mErrorClickViewId;
        mInterceptUnknownUrl = builder.mInterceptUnknownUrl;

        mWebParentLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (builder.mShowIndicator) {
            mIndicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            mWebParentLayout.addView(mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            mIndicator = null;
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });

        WebViewClient client = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);

        builder.mParent.addView(mWebParentLayout, builder.mLayoutParams);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** The back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    void showErrorView() {
        if (mErrorLayoutRes == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mWebParentLayout.getContext())
                    .inflate(mErrorLayoutRes, mWebParentLayout, false);
            View clickView = mErrorClickViewId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickViewId);
            if (clickView != null) {
                clickView.setOnClickListener(v -> mUrlLoader.reload());
            }
            mWebParentLayout.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    /** The views: the WebView and the frame around it that is added to the parent. */
    public class WebCreator {

        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mWebParentLayout;
        }
    }

    /** Java objects for page scripts. */
    public class JsInterfaceHolder {

        /** The object's @JavascriptInterface methods become window.{name} in the page. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class UrlLoader {

        public void loadUrl(String url) {
            hideErrorView();
            mWebView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            hideErrorView();
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        public void reload() {
            hideErrorView();
            mWebView.reload();
        }
    }

    /** Follows the host's lifecycle. */
    public class WebLifeCycle {

        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        /** Takes the WebView out of the layout and frees it. */
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mWebParentLayout.getParent();
            if (parent != null) {
                parent.removeView(mWebParentLayout);
            }
            mWebParentLayout.removeView(mWebView);
            mWebView.destroy();
        }
    }

    /** The builder chain of WebExtKt.getAgentWeb. */
    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mShowIndicator;
        private int mErrorLayoutRes;
        private int mErrorClickViewId = -1;
        private WebViewClient mWebViewClient;
        private boolean mInterceptUnknownUrl;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar over the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            mShowIndicator = true;
            return this;
        }

        public AgentBuilder closeIndicator() {
            mShowIndicator = false;
            return this;
        }

        /** Shown over the page when the main frame fails; a click on clickViewId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayoutRes = layoutRes;
            mErrorClickViewId = clickViewId;
            return this;
        }

        /** STRICT_CHECK is how the WebView already works: scripts reach @JavascriptInterface methods only. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        /** Accepted; this stand-in opens no other app, so it never has to ask (see the class comment). */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Links of schemes a WebView cannot show are kept out of the page. */
        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The built AgentWeb, before a first page is loaded. */
    public static class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }
    }
}
