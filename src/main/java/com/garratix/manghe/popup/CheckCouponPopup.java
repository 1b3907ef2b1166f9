/*
 * Bottom-sheet coupon picker that edits the caller's coupon list in place and keeps at most one
 * coupon checked. When OK is pressed it reports the choice to a CouponCheckListener, passing null
 * if nothing is chosen. Closing without OK sends nothing, but any check flags already changed in
 * the shared list remain.
 */
package com.garratix.manghe.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garratix.manghe.R;
import com.garratix.manghe.adapter.CouponCheckAdapter;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopCheckCouponBinding;
import com.garratix.manghe.listener.CouponCheckListener;
import com.garratix.service.dto.CouponBean;

import java.util.List;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

@SuppressLint("NonConstantResourceId")
public class CheckCouponPopup extends MyBasePopupWindow<PopCheckCouponBinding, IBasePresenter> {

    private CouponCheckAdapter mAdapter;
    private List<CouponBean> couponList;
    private CouponBean mBean;
    private CouponCheckListener mListener;

    public void setListener(CouponCheckListener listener) {
        this.mListener = listener;
    }

    public CheckCouponPopup(Context context, List<CouponBean> couponList) {
        super(context);
        this.couponList = couponList;

        // The selection starts from the first coupon already marked checked, or null if none is.
        for (CouponBean bean : couponList) {
            if (bean.isCheck()) {
                this.mBean = bean;
                break;
            }
        }

        mAdapter = new CouponCheckAdapter(couponList);
        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCoupon.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the checked coupon unchecks it and leaves none selected. Tapping another
            // coupon checks only that one, e.g. tapping position 2 clears the flags at every other
            // position.
            if (couponList.get(position).isCheck()) {
                couponList.get(position).setCheck(false);
                mBean = null;
            } else {
                for (int i = 0; i < couponList.size(); i++) {
                    couponList.get(i).setCheck(i == position);
                }
                mBean = couponList.get(position);
            }

            adapter.notifyDataSetChanged();
        });


    }


    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.tvOk.setOnClickListener(view -> {
            if (mListener != null) {
                // mBean may be null here, which the listener treats as removing the coupon.
                mListener.setCheckCoupon(mBean);
            }
            dismiss();

        });
    }

    @Override
    protected PopCheckCouponBinding initViewBinding(View popupView) {
        return PopCheckCouponBinding.bind(popupView);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_check_coupon;
    }

    @Override
    protected IBasePresenter getPresenter() {
        // The picker needs no presenter, so none is created.
        return null;
    }
}
