/*
 * Sets the process up once at start. A static block registers default refresh header and footer
 * factories, and onCreate stores the instance for static access and starts the utility and
 * download libraries. The push, share and customer-service SDKs start in initLazy, which runs here
 * only when the stored agreement flag is true. initLazy is public, so it can also be called later
 * on the same instance.
 */
package com.garratix.manghe;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garratix.manghe.constant.SdkKey;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.GlideImageLoader;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

/**
 * 描述：应用入口
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getContext returns null before the application is created.
     */
    private static MyApplication mContext;

    // Pull-to-refresh and load-more (autoRefresh too) only run with a header and footer in the layout.
    static {
        // Runs at class load, before onCreate, so every SmartRefreshLayout built afterwards gets
        // these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Runs before SPUtils reads the agreement flag below, because blankj utilities take the
        // application from Utils.
        Utils.init(this);
        // Aria is needed before the consent: the update check may download at once.
        Aria.init(this);
        // 已同意隐私协议，直接初始化三方SDK
        if (SPUtils.getInstance().getBoolean("user_agreement_key", false)) {
            initLazy();
        }
    }

    /**
     * 同意隐私协议后初始化三方SDK（推送、分享、七鱼客服）
     */
    public void initLazy() {
        JPushInterface.init(this);
        // Sharing is configured for WeChat and QQ, with keys from SdkKey.
        JShareInterface.init(this, new PlatformConfig()
                .setWechat(SdkKey.WX_APP_ID, SdkKey.WX_APP_SECRET)
                .setQQ(SdkKey.QQ_APP_ID, SdkKey.QQ_APP_KEY));
        // The customer-service SDK takes its options from CommonUtil and loads images through
        // GlideImageLoader.
        Unicorn.init(this, SdkKey.QIYU_KEY, CommonUtil.INSTANCE.getQiyuOptions(), new GlideImageLoader());
    }
}
