/*
 * Shows the exchange mall: a header titled for the mall, a hint popup the user can turn off, and
 * one goods-list page per kind. init reads the cabinet passed in the launching intent and shows
 * the popup. initData asks the presenter for kinds. The presenter answers through setKindList,
 * which builds one ExchangeGoodsListFragment per kind, gives each that kind's id and the same
 * cabinet, and binds them to the tab strip and pager.
 */
package com.garratix.manghe.ui.exchange;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.ExchangeMallContract;
import com.garratix.manghe.databinding.ActivityExchangeMallBinding;
import com.garratix.manghe.popup.CommonHintPopup;
import com.garratix.manghe.presenter.ExchangeMallPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.KindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换商城
 */
public class ExchangeMallActivity extends BaseActivity<ActivityExchangeMallBinding, ExchangeMallPresenter> implements ExchangeMallContract.IView {

    /**
     * Cabinet read from the "BoxCabinetBean" intent extra in init; it is null when the extra is
     * absent, and is handed unchanged to every goods page.
     */
    private BoxCabinetBean mBoxCabinetBean;

    /**
     * Last kinds delivered to setKindList; initData only requests kinds while this is null or
     * empty.
     */
    private List<KindBean> kindList;

    @Override
    protected ExchangeMallPresenter initPresenter() {
        return new ExchangeMallPresenter(this, this);
    }

    @Override
    protected ActivityExchangeMallBinding getViewBinding() {
        return ActivityExchangeMallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.includeHeadCommon)
                .setTitleContent(getString(R.string.string_exchange_mall))
                .setBackOnClickListener(null);

        mBoxCabinetBean = (BoxCabinetBean) getIntent().getSerializableExtra("BoxCabinetBean");
        showHintPopup();
    }

    private void showHintPopup() {
        // The flag defaults to true, so the popup shows until the user taps the not-remind button
        // once.
        boolean shouldShow = SPUtils.getInstance().getBoolean("exchange_remind_key", true);
        if (!shouldShow) {
            return;
        }

        CommonConfigDto commonConfig = InitConfigUtil.getInstance().getCommonConfig();
        String content = getString(R.string.substitution_popup_content);
        String title = getString(R.string.substitution_popup_title);
        // A present config replaces both strings, whatever its fields hold; the string resources
        // are only used when no config is loaded.
        if (!ObjectUtils.isEmpty(commonConfig)) {
            content = commonConfig.getSubstitution_popup_content();
            title = commonConfig.getSubstitution_popup_title();
        }

        CommonHintPopup commonHintPopup = new CommonHintPopup(this);
        commonHintPopup.setContent(content)
                .setConfirmText(getString(R.string.string_confirm))
                .setCancelText(getString(R.string.not_remind), getResources().getColor(R.color.main_color))
                .setTitle(title)
                .setConfirmClickListener(v -> commonHintPopup.dismiss())
                .setCancelClickListener(v -> {
                    // Storing false makes the check at the top of this method return early on
                    // every later opening.
                    SPUtils.getInstance().put("exchange_remind_key", false);
                    commonHintPopup.dismiss();
                })
                .showPopupWindow();
    }

    @Override
    protected void initData() {
        if (CollectionUtils.isEmpty(kindList)) {
            mPresenter.getKindList();
        }
    }

    @Override
    public void setKindList(List<KindBean> kindList) {
        this.kindList = kindList;

        // With zero or one kind the tab strip is hidden and the pager alone shows the page; two or
        // more kinds show it.
        if (CollectionUtils.isEmpty(kindList) || kindList.size() <= 1) {
            mBinding.stlExchangeMallTab.setVisibility(View.GONE);
        } else {
            mBinding.stlExchangeMallTab.setVisibility(View.VISIBLE);
        }

        // Fragments and titles are filled in the same loop, so tab i always shows kind i's name
        // over kind i's page.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        String[] mTitles = new String[kindList.size()];
        for (int i = 0; i < kindList.size(); i++) {
            KindBean kindBean = kindList.get(i);
            mFragments.add(ExchangeGoodsListFragment.newInstance(kindBean.getKindId(), mBoxCabinetBean));
            mTitles[i] = kindBean.getKindName();
        }
        mBinding.stlExchangeMallTab.setViewPager(mBinding.viewPager, mTitles, this, mFragments);
    }
}
