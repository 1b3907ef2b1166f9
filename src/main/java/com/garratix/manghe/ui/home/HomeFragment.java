/*
 * Builds the home tab: a banner, a row of activities, a row of recently opened boxes, and a tabbed
 * pager with one HomeBoxListFragment per box kind. initData creates the two presenters, and
 * onLazyLoad uses them to request kinds, activities and opened boxes. The presenters answer
 * through setBoxKindList, setHomeActivityLists and setLookOpenBoxData. Pull-to-refresh saves the
 * selected tab and repeats onLazyLoad. setBoxKindList then either reloads the existing pages when
 * the kinds are unchanged, or rebuilds the pager and selects the saved tab.
 */
package com.garratix.manghe.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.adapter.HomeActiveAdapter;
import com.garratix.manghe.adapter.HomeNewOpenAdapter;
import com.garratix.manghe.adapter.TabFragmentAdapter;
import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.contract.HomeContract;
import com.garratix.manghe.contract.LookOpenBoxContract;
import com.garratix.manghe.databinding.FragmentHomeBinding;
import com.garratix.manghe.presenter.HomePresenter;
import com.garratix.manghe.presenter.LookOpenBoxPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.BannerCommonUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.HomeActiveBean;
import com.garratix.service.dto.KindBean;
import com.garratix.service.dto.LookOpenBoxBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding> implements HomeContract.IView, LookOpenBoxContract.IView {

    /**
     * Created in initData; onLazyLoad and onLazyResume call it, so initData has to run before
     * either.
     */
    private HomePresenter mPresenter;
    private LookOpenBoxPresenter mLookOpenBoxPresenter;

    /**
     * Pages built for the current kindList; kept so an unchanged kind list can refresh them in
     * place.
     */
    private ArrayList<Fragment> mFragments;
    private HomeNewOpenAdapter mHomeNewOpenAdapter;
    private HomeActiveAdapter mActiveAdapter;
    /**
     * Same list last given to mActiveAdapter; item clicks read link fields from it by position.
     */
    private List<HomeActiveBean> activeData;
    private List<KindBean> kindList;
    /**
     * Tab selected when the last pull-to-refresh started; it is 0 until then, so the first build
     * opens the first tab.
     */
    private int checkPosition;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentHomeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(View view) {
        BannerCommonUtil bannerCommonUtil = new BannerCommonUtil(mBinding.includeHomeHeader.bannerHome, "0");
        addActInterface(bannerCommonUtil);

        mBinding.includeHomeHeader.rvHomeActive.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.includeHomeHeader.rvNewOpenBox.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Both adapters start empty and are filled by the presenter callbacks.
        mHomeNewOpenAdapter = new HomeNewOpenAdapter(null);
        mBinding.includeHomeHeader.rvNewOpenBox.setAdapter(mHomeNewOpenAdapter);
        mActiveAdapter = new HomeActiveAdapter(null);
        mBinding.includeHomeHeader.rvHomeActive.setAdapter(mActiveAdapter);
        TextViewUtil.setYsbthTypeface(mBinding.includeHomeHeader.tvLookOpenBox, mBinding.includeHomeHeader.tvNewOpenBox);
        CommonConfigDto commonConfig = InitConfigUtil.getInstance().getCommonConfig();
        // Header texts and images come from the loaded common config; without one these views are
        // left untouched.
        if (!ObjectUtils.isEmpty(commonConfig)) {
            mBinding.tvTopTitle.setText(commonConfig.getHome_title());
            mBinding.tvTopContent.setText(commonConfig.getHome_subtitle());
            mBinding.tvHomeShareContent.setText(commonConfig.getHome_share_title());
            GlideUtil.getInstance().loadNormalImg(commonConfig.getHome_share_icon(), mBinding.ivShareIcon);
            GlideUtil.getInstance().loadNormalImg(commonConfig.getHome_logo(), mBinding.ivTopIcon);
        }
    }

    @Override
    public void initListener() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Saved before reloading so setBoxKindList can select the same tab after it rebuilds
            // the strip.
            checkPosition = mBinding.stlTab.getCurrentTab();
            onLazyLoad();
        });

        mBinding.ivShareIcon.setOnClickListener(v -> {
            shareClick();
        });

        mBinding.tvHomeShareContent.setOnClickListener(v -> {
            shareClick();
        });

        mBinding.includeHomeHeader.tvLookOpenBox.setOnClickListener(v -> {
            // Passes the adapter's current opened-box list, starting at index 0.
            JumpUtil.jumpLookOpenBoxActivity((ArrayList<LookOpenBoxBean>) mHomeNewOpenAdapter.getData(), 0);
        });

        mActiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.jumpByLinkType(activeData.get(position).getLinkType(), activeData.get(position).getLinkUrl(),
                    activeData.get(position).getParam(), activeData.get(position).getLinkLogin().intValue());
        });
        mHomeNewOpenAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.jumpBoxDetailActivity(mHomeNewOpenAdapter.getData().get(position).getBoxId().intValue());
        });
    }

    private void shareClick() {
        JumpUtil.jumpShareActivity();
    }

    @Override
    public void initData() {
        mPresenter = new HomePresenter(this, mContext);
        mLookOpenBoxPresenter = new LookOpenBoxPresenter(this, mContext);
    }

    @Override
    public void onLazyLoad() {
        mPresenter.getBoxKindList();
        mPresenter.getHomeActivityLists();
        mLookOpenBoxPresenter.getLookOpenBoxData();
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        // Retries the kind request on each resume until a non-empty kind list has arrived.
        if (CollectionUtils.isEmpty(kindList)) {
            mPresenter.getBoxKindList();
        }
    }

    @Override
    public void setHomeActivityLists(List<HomeActiveBean> data) {
        // No activities hides the row and leaves activeData and the adapter as they were.
        if (CollectionUtils.isEmpty(data)) {
            mBinding.includeHomeHeader.rvHomeActive.setVisibility(View.GONE);
            return;
        }
        mBinding.includeHomeHeader.rvHomeActive.setVisibility(View.VISIBLE);
        activeData = data;
        mActiveAdapter.setList(data);
    }

    @Override
    public void setBoxKindList(List<KindBean> kindList) {
        // Finished first so the refresh indicator stops on both the unchanged path and the rebuild
        // path.
        mBinding.refresh.finishRefresh();

        //再次请求首页数据，和上次请求数据完全一致，则不重新加载
        if (this.kindList != null && GsonUtils.toJson(this.kindList).equals(GsonUtils.toJson(kindList))) {
            // Comparing JSON strings means the same kinds in the same order count as unchanged;
            // then each existing page reloads its first page instead of being recreated.
            // mFragments is set whenever kindList is, so it is non-null here.
            for (Fragment mFragment : mFragments) {
                if (mFragment instanceof HomeBoxListFragment) {
                    ((HomeBoxListFragment) mFragment).refershData();
                }
            }
            return;
        }
        this.kindList = kindList;

        // A changed list, say from 3 kinds to 4, replaces every page and the pager adapter; page i
        // gets kind i's id and tab i gets its name.
        mFragments = new ArrayList<>();
        String[] mTitles = new String[kindList.size()];
        for (int i = 0; i < kindList.size(); i++) {
            KindBean kindBean = kindList.get(i);
            mFragments.add(HomeBoxListFragment.newInstance(kindBean.getKindId()));
            mTitles[i] = kindBean.getKindName();
        }

        mBinding.vpHomeBox.setAdapter(new TabFragmentAdapter((FragmentActivity) mContext, mFragments));
        mBinding.stlTab.setViewPager(mBinding.vpHomeBox, mTitles);
        // Selects the tab saved at refresh, so tab 2 stays selected after a pull-to-refresh that
        // changed the kinds.
        mBinding.stlTab.setCurrentTab(checkPosition);
    }

    @Override
    public void setLookOpenBoxData(List<LookOpenBoxBean> list) {
        // The list given here is what the look-open-box click later passes on.
        mHomeNewOpenAdapter.setList(list);
    }
}
