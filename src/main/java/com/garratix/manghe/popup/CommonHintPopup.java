/*
 * Builds a simple hint dialog from the pop_common_hint layout, configured through chained setters
 * that each return the same popup. The title and cancel views become visible only when their
 * setters are called, so a popup that never gets them keeps whatever visibility the layout gives.
 * Click handlers go straight onto the confirm button and the cancel text, and no presenter is
 * used.
 */
package com.garratix.manghe.popup;

import android.content.Context;
import android.view.View;

import com.garratix.manghe.R;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopCommonHintBinding;

public class CommonHintPopup extends MyBasePopupWindow<PopCommonHintBinding, BasePresenter> {

    public CommonHintPopup setTitle(String title) {
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText(title);
        return this;
    }

    public CommonHintPopup setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public CommonHintPopup setConfirmText(String confirmText) {
        mBinding.btnConfirm.setText(confirmText);
        return this;
    }

    public CommonHintPopup setCancelText(String cancelText) {
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setText(cancelText);
        return this;
    }

    /**
     * Same as the one-argument form, but also applies a packed color int to the cancel text before
     * setting its text.
     */
    public CommonHintPopup setCancelText(String cancelText, int color) {
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setTextColor(color);
        mBinding.tvCancel.setText(cancelText);
        return this;
    }

    /**
     * A null listener does not clear the button's handler. It dismisses the popup at once and
     * leaves any earlier handler attached.
     */
    public CommonHintPopup setConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        if (onConfirmClickListener == null) {
            dismiss();
        } else {
            mBinding.btnConfirm.setOnClickListener(onConfirmClickListener);
        }
        return this;
    }

    /**
     * Follows the same null rule as the confirm setter: null dismisses the popup rather than
     * removing the cancel handler.
     */
    public CommonHintPopup setCancelClickListener(View.OnClickListener onCancelClickListener) {
        if (onCancelClickListener == null) {
            dismiss();
        } else {
            mBinding.tvCancel.setOnClickListener(onCancelClickListener);
        }
        return this;
    }

    public CommonHintPopup(Context context) {
        super(context);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected PopCommonHintBinding initViewBinding(View view) {
        return PopCommonHintBinding.bind(view);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_common_hint;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
