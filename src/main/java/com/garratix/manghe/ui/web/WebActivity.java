/*
 * Shows either a web address or a block of HTML passed in a WebBean under the "web_bean" extra,
 * with an optional title header. The AgentWeb view is built in init, and the activity forwards
 * pause, resume, destroy and key events to it.
 */
package com.garratix.manghe.ui.web;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.just.agentweb.AgentWeb;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.IBaseView;
import com.garratix.manghe.databinding.ActivityWebBinding;
import com.garratix.manghe.dto.WebBean;
import com.garratix.manghe.ext.WebExtKt;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.web.PayWebViewClient;

/**
 * 只能做简单的加载url和网页数据文件
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, BasePresenter<IBaseView>> {

    /**
     * Set only in init after the bean has been read. It stays null when init finishes early.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // getSerializableExtra yields null when the extra is absent, which isEmpty catches. An
        // extra of another type would throw on this cast.
        WebBean bean = (WebBean) intent.getSerializableExtra("web_bean");
        if (ObjectUtils.isEmpty(bean)) {
            finish();
            return;
        }

        // 设置标题
        if (bean.isShowTitle()) {
            mBinding.includeHeadCommon.getRoot().setVisibility(View.VISIBLE);
            new HeadCommonUtil(mBinding.includeHeadCommon)
                    .setTitleContent(bean.getWebTitle())
                    .setBackOnClickListener(null);
        } else {
            mBinding.includeHeadCommon.getRoot().setVisibility(View.GONE);
        }

        mAgentWeb = WebExtKt.getAgentWeb(this, mBinding.llRoot, false, new PayWebViewClient());
        // Any text starting with "http", including https addresses, is loaded as a URL. Everything
        // else, such as "<p>hi</p>", is rendered as HTML with no base URL.
        if (bean.getWebUrl().startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(bean.getWebUrl());
        } else {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, bean.getWebUrl(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // init finishes before creating the web view when the web bean is missing.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for example by going back in its own history, the
        // activity's default handling is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<IBaseView> initPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
