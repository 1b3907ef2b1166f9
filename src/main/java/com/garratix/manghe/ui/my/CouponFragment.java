/*
 * Shows one tab's coupons in a vertical list. The status string given to newInstance is stored in
 * the fragment arguments and read back into couponStatus in initView. That value is then passed
 * both to the adapter and to CouponPresenter. The use button on each coupon opens the main
 * activity with argument 0.
 */
package com.garratix.manghe.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.CouponAdapter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.base.BaseRecyclerViewFragment;
import com.garratix.manghe.enumerate.CouponStatusEnum;
import com.garratix.manghe.presenter.CouponPresenter;
import com.garratix.manghe.util.EmptyCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.CouponBean;

/**
 * <p>描述：优惠券</p>
 */
public class CouponFragment extends BaseRecyclerViewFragment<CouponBean> {
    /**
     * Holds the code of CouponStatusEnum.CanBeUse until initView replaces it with the argument
     * value.
     */
    private String couponStatus = CouponStatusEnum.CanBeUse.getCode();
    /**
     * couponStatus is the tab index as text, "0" to "2" from CouponActivity, stored under
     * "coupon_status".
     */
    public static CouponFragment newInstance(String couponStatus) {
        CouponFragment fragment = new CouponFragment();
        Bundle arguments = new Bundle();
        arguments.putString("coupon_status", couponStatus);
        // Keeping the status in the arguments rather than only in a field lets it survive when the
        // system recreates the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    protected BaseQuickAdapter getAdapter() {
        CouponAdapter adapter = new CouponAdapter(mdataList);
        adapter.setCouponStatus(couponStatus);
        adapter.addChildClickViewIds(R.id.btn_use_coupon);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The shared recycler header is hidden because CouponActivity shows its own header above
        // the tabs.
        mBinding.viewRecyclerHeader.getRoot().setVisibility(View.GONE);
        // getArguments is non-null here for any instance made through newInstance.
        couponStatus = getArguments().getString("coupon_status");
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only the use button is registered for child clicks in getAdapter, so this is the only
        // child view handled.
        if (view.getId() == R.id.btn_use_coupon) {
            JumpUtil.jumpMainActivity(0);
        }
    }

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        return new CouponPresenter(couponStatus,this,mContext);
    }

    @Override
    protected void setEmptyView() {
        super.setEmptyView();
        new EmptyCommonUtil(mBinding.emptyView).goneBtnEmpty().setEmptyContent(getString(R.string.coupon_empty)).setEmptyImg(R.drawable.icon_empty_coupon);
    }
}
