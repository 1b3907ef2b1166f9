/*
 * Shows the app's about screen. init sets the header title and fills two version labels from the
 * installed version name, and initData shows the current cache size. initListener wires the rows
 * to cache clearing, the user agreement and privacy policy pages, and an update check. The clear
 * row and initData both go through getCache, so the size label is refreshed after every clear. No
 * presenter is created; initPresenter returns null.
 */
package com.garratix.manghe.ui.my;

import com.blankj.utilcode.util.AppUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.databinding.ActivityAboutUsBinding;
import com.garratix.manghe.util.AppUpdateUtil;
import com.garratix.manghe.util.DataCleanManager;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.ToastUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, IBasePresenter> {
    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.viewAboutUsHeader).setTitleContent(getString(R.string.aboutus)).setBackOnClickListener(null);
        mBinding.tvVersionNo.setText(AppUtils.getAppVersionName());
        // tvVersion wraps the name in a "v" prefix and a "版" suffix, so 1.2.0 shows as "v1.2.0版",
        // while tvVersionNo shows it bare.
        mBinding.tvVersion.setText("v" + AppUtils.getAppVersionName()+"版");
    }

    @Override
    protected void initData() {
        getCache();
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 清除缓存
        mBinding.tvClear.setOnClickListener((v)->{
            DataCleanManager.clearAllCache(this);
            ToastUtil.showToast("清除成功");
            // The size is read again after clearing so the label reflects the cache that is left.
            getCache();
        });
        // 用户协议
        mBinding.tvUserAgreement.setOnClickListener((v)->JumpUtil.jumUserAgreementActivity() );
        // 隐私政策
        mBinding.tvPolicy.setOnClickListener((v)->JumpUtil.jumPrivacyPolicyActivity());
        // 重要事项
        mBinding.tvNotice.setOnClickListener((v)->{
        });
        // 版本更新
        mBinding.tvVersionUpdate.setOnClickListener((v)->{
            AppUpdateUtil.getInstance().setCheckType(2).checkUpdate();
        });
    }

    /**
     * 获取缓存大小
     */
    private void getCache() {
        try {
            mBinding.tvCleanCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
