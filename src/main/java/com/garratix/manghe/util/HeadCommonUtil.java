/*
 * Configures an included title bar binding through chainable setters for the title, the back
 * button, and a right-side text and icon. The right text and icon become visible when set. One
 * right-side listener is attached to both of them.
 */
package com.garratix.manghe.util;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.garratix.manghe.databinding.IncludeHeadCommonBinding;

/**
 * 标题栏工具类
 */
public class HeadCommonUtil {

    private IncludeHeadCommonBinding mBinding;

    public HeadCommonUtil(IncludeHeadCommonBinding binding) {
        this.mBinding = binding;
    }

    public HeadCommonUtil setTitleVisibility(int visible) {
        mBinding.tvHeadTitle.setVisibility(visible);
        return this;
    }

    public HeadCommonUtil setBackVisibility(int visible) {
        mBinding.ivHeadBack.setVisibility(visible);
        return this;
    }

    public HeadCommonUtil setTitleContent(String content) {
        mBinding.tvHeadTitle.setText(content);
        return this;
    }

    public HeadCommonUtil setBackOnClickListener(View.OnClickListener clickListener) {
        if (clickListener == null) {
            // A null listener makes back finish whichever activity is on top at click time, which
            // need not be the one hosting this bar.
            mBinding.ivHeadBack.setOnClickListener(v -> ActivityUtils.getTopActivity().finish());
        } else {
            mBinding.ivHeadBack.setOnClickListener(clickListener);
        }
        return this;
    }

    public HeadCommonUtil setRightContent(String content) {
        mBinding.tvHeadRight.setVisibility(View.VISIBLE);
        mBinding.tvHeadRight.setText(content);
        return this;
    }

    /**
     * The URL load goes through GlideUtil, so it is skipped when the icon's context is not a live
     * Activity. In that case the icon is visible but keeps its old image.
     */
    public HeadCommonUtil setRightIcon(String icon) {
        mBinding.ivHeadRight.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadNormalImg(icon,mBinding.ivHeadRight);
        return this;
    }

    public HeadCommonUtil setRightIcon(int icon) {
        mBinding.ivHeadRight.setVisibility(View.VISIBLE);
        mBinding.ivHeadRight.setImageResource(icon);
        return this;
    }

    /**
     * Both right-side views share the listener, so passing null clears clicks on both.
     */
    public HeadCommonUtil setRightClickListener(View.OnClickListener clickListener) {
        mBinding.ivHeadRight.setOnClickListener(clickListener);
        mBinding.tvHeadRight.setOnClickListener(clickListener);
        return this;
    }
}
