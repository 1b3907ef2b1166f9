/*
 * Builds the payment-finished dialog from the pop_pay_finish layout, configured through chained
 * setters that each return this popup. The title and cancel text become visible only once their
 * setters run. Confirm and cancel handlers are attached directly to those views, and no presenter
 * is involved.
 */
package com.garratix.manghe.popup;

import android.content.Context;
import android.view.View;

import com.garratix.manghe.R;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopPayFinishBinding;

public class PayFinishPopup extends MyBasePopupWindow<PopPayFinishBinding, BasePresenter> {

    public PayFinishPopup setTitle(String title) {
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText(title);
        return this;
    }

    public PayFinishPopup setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public PayFinishPopup setConfirmText(String confirmText) {
        mBinding.btnConfirm.setText(confirmText);
        return this;
    }

    public PayFinishPopup setCancelText(String cancelText) {
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setText(cancelText);
        return this;
    }

    /**
     * Sets the cancel color before its text. The color is a packed ARGB int, not a resource id.
     */
    public PayFinishPopup setCancelText(String cancelText, int color) {
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setTextColor(color);
        mBinding.tvCancel.setText(cancelText);
        return this;
    }

    /**
     * Passing null dismisses the popup immediately instead of removing the handler, so any handler
     * set earlier stays attached.
     */
    public PayFinishPopup setConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        if (onConfirmClickListener == null) {
            dismiss();
        } else {
            mBinding.btnConfirm.setOnClickListener(onConfirmClickListener);
        }
        return this;
    }

    /**
     * Follows the same null rule as the confirm setter: null dismisses rather than clearing the
     * cancel handler.
     */
    public PayFinishPopup setCancelClickListener(View.OnClickListener onCancelClickListener) {
        if (onCancelClickListener == null) {
            dismiss();
        } else {
            mBinding.tvCancel.setOnClickListener(onCancelClickListener);
        }
        return this;
    }

    public PayFinishPopup(Context context) {
        super(context);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected PopPayFinishBinding initViewBinding(View view) {
        return PopPayFinishBinding.bind(view);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_pay_finish;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
