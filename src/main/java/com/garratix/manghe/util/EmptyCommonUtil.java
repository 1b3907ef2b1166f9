/*
 * Wraps an included empty-state layout binding with chainable setters that show or hide its image,
 * text, button and root view. Setting an image, text or button label also makes that child
 * visible. The gone methods hide each part on its own, separately from the root.
 */
package com.garratix.manghe.util;

import android.view.View;

import com.garratix.manghe.databinding.IncludeEmptyViewBinding;

/**
 * 空数据工具类
 */
public class EmptyCommonUtil {
    private IncludeEmptyViewBinding mBinding;

    public EmptyCommonUtil(IncludeEmptyViewBinding binding) {
        mBinding = binding;
    }

    /**
     * 设置空数据图片
     *
     * @param imgRes 图片资源
     * @return EmptyCommonUtil
     */
    public EmptyCommonUtil setEmptyImg(int imgRes) {
        mBinding.ivEmptyImg.setVisibility(View.VISIBLE);
        mBinding.ivEmptyImg.setImageResource(imgRes);
        return this;
    }


    public EmptyCommonUtil setEmptyContent(String emptyContent) {
        mBinding.tvEmptyContent.setVisibility(View.VISIBLE);
        mBinding.tvEmptyContent.setText(emptyContent);
        return this;
    }

    public EmptyCommonUtil setBtnContent(String btnContent) {
        mBinding.btnEmptyJump.setVisibility(View.VISIBLE);
        mBinding.btnEmptyJump.setText(btnContent);
        return this;
    }

    /**
     * Returns the instance and ignores the path, so the button's click behaviour is not set here.
     */
    public EmptyCommonUtil setBtnClickPath(String emptyBtnPath) {
        return this;
    }

    /**
     * Hiding the root hides all children at once without changing their own visibility, so
     * visibleEmptyView brings them back as they were.
     */
    public EmptyCommonUtil goneEmptyView() {
        mBinding.getRoot().setVisibility(View.GONE);
        return this;
    }

    public EmptyCommonUtil visibleEmptyView() {
        mBinding.getRoot().setVisibility(View.VISIBLE);
        return this;
    }

    public EmptyCommonUtil goneIvEmpty() {
        mBinding.ivEmptyImg.setVisibility(View.GONE);
        return this;
    }

    public EmptyCommonUtil goneTvEmpty() {
        mBinding.tvEmptyContent.setVisibility(View.GONE);
        return this;
    }

    public EmptyCommonUtil goneBtnEmpty() {
        mBinding.btnEmptyJump.setVisibility(View.GONE);
        return this;
    }
}
