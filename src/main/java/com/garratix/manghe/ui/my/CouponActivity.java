/*
 * Hosts three coupon tabs in a ViewPager linked to a tab strip. Each tab is a CouponFragment
 * created with its index as a string, "0" to "2", and loads its own list. The activity itself has
 * no presenter and loads no data.
 */
package com.garratix.manghe.ui.my;

import androidx.fragment.app.Fragment;

import com.garratix.manghe.R;
import com.garratix.manghe.adapter.TabFragmentAdapter;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.databinding.ActivityCouponBinding;
import com.garratix.manghe.presenter.CouponPresenter;
import com.garratix.manghe.util.HeadCommonUtil;

import java.util.ArrayList;

/**
 * <p>描述：我的优惠券</p>
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding, BasePresenter> {
    private ArrayList<Fragment> fragments;
    @Override
    protected ActivityCouponBinding getViewBinding() {
        return ActivityCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.includeCouponHead).setTitleContent(getString(R.string.coupon)).setBackOnClickListener(null);
        fragments = new ArrayList<>();
        // Titles and fragments must stay in the same order and count, because tab i shows
        // mTitles[i] above fragment i.
        String[] mTitles = {"可用", "待生效", "已失效"};
        for (int i = 0; i <3; i++) {
            fragments.add(CouponFragment.newInstance(i + ""));
        }
        mBinding.vpCoupon.setAdapter(new TabFragmentAdapter(this,fragments));
        mBinding.stlCouponTab.setViewPager(mBinding.vpCoupon,mTitles);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CouponPresenter initPresenter() {
        return null;
    }
}
