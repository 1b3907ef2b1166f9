/*
 * Runs the mall tab: a horizontal row of goods kinds above a two-column paged goods grid with a
 * banner header. On first lazy load the presenter fetches the kinds; setKindData selects the first
 * kind and triggers the first goods request. Tab taps, the sort buttons, pull-to-refresh and
 * load-more all call the presenter with the shared kindId, orderByColumn, sortPrice, pageSize and
 * page fields. The presenter answers through setGoodsData, which replaces the list on the first
 * page and appends on later pages. A tapped goods item opens its detail screen.
 */
package com.garratix.manghe.ui.mall;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.GoodsAdapter;
import com.garratix.manghe.adapter.TabAdapter;
import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.contract.MallContract;
import com.garratix.manghe.databinding.FragmentMallBinding;
import com.garratix.manghe.databinding.HeaderMallBannerBinding;
import com.garratix.manghe.presenter.MallPresenter;
import com.garratix.manghe.util.BannerCommonUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.widget.layoutmanager.CenterLinearLayoutManager;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.KindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: MallFragment
 * @Description: 商城版块fragment
 */
public class MallFragment extends BaseLazyFragment<FragmentMallBinding> implements MallContract.IView {
    private MallPresenter mPresenter;
    private TabAdapter mTabAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * Stays null until setKindData; onLazyResume fetches the kinds again while it is null or
     * empty.
     */
    private List<KindBean> kindList;
    /**
     * Handed to the goods adapter at creation; setGoodsData reassigns it to the adapter's own data
     * list, so clicks index the list the grid shows.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Reset to Constants.page by refresh, tab taps and sort taps, and incremented by load-more;
     * setGoodsData uses it to decide between replacing and appending.
     */
    protected int page = Constants.page;
    protected int pageSize = Constants.pageSize;
    /**
     * Holds "", "asc" or "desc"; the empty value is the unsorted (composite) order.
     */
    private String sortPrice = "";
    /**
     * Either "" for the default order or "sell_price" when sorting by price.
     */
    private String orderByColumn = "";
    /**
     * Stays 0 until setKindData selects the first kind.
     */
    private long kindId = 0;

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public FragmentMallBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMallBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(View view) {
        new HeadCommonUtil(mBinding.includeHeadCommon)
                .setTitleContent(getResources().getString(R.string.tab_mall))
                .setBackVisibility(View.GONE);

        mBinding.rvMallTab.setLayoutManager(new CenterLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new TabAdapter(null);
        mBinding.rvMallTab.setAdapter(mTabAdapter);

        mBinding.rvMall.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsAdapter = new GoodsAdapter(goodsList);
        // The banner layout is inflated without a parent and added as the grid's header, above the
        // goods items.
        View mallBanner = LayoutInflater.from(mContext).inflate(R.layout.header_mall_banner, null);
        goodsAdapter.addHeaderView(mallBanner);
        HeaderMallBannerBinding mallBannerBinding = HeaderMallBannerBinding.bind(mallBanner);
        addActInterface(new BannerCommonUtil(mallBannerBinding.bannerMall, "1"));
        mBinding.rvMall.setAdapter(goodsAdapter);

        mBinding.srlGoodsList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the next setGoodsData call appends
                // rather than replaces.
                page++;
                mPresenter.getGoodsData(kindId, orderByColumn, sortPrice, pageSize, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to the first page, and setGoodsData then clears the list
                // before adding the result.
                page = Constants.page;
                mPresenter.getGoodsData(kindId, orderByColumn, sortPrice, pageSize, page);
            }
        });
    }

    @Override
    public void initListener() {
        // Only the tapped kind stays checked; the page is reset so the new kind's goods replace
        // the old ones rather than being appended.
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((CenterLinearLayoutManager) mBinding.rvMallTab.getLayoutManager())
                    .smoothScrollToPosition(mBinding.rvMallTab, new RecyclerView.State(), position);
            List<KindBean> data = mTabAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(i == position);
            }
            page = Constants.page;
            kindId = data.get(position).getKindId();
            mPresenter.getGoodsData(kindId, orderByColumn, sortPrice, pageSize, page);
            mTabAdapter.notifyDataSetChanged();
        });


        // Composite sort clears both sort fields, so the next price tap starts again at ascending.
        mBinding.tvSortComp.setOnClickListener(v -> {
            page = Constants.page;
            sortPrice = "";
            orderByColumn = "";
            mBinding.ivSortPrice.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_default));
            mBinding.tvSortComp.setTextColor(ColorUtils.getColor(R.color.main_color));
            mBinding.tvSortPrice.setTextColor(ColorUtils.getColor(R.color.black33));
            mPresenter.getGoodsData(kindId, orderByColumn, sortPrice, pageSize, page);
        });
        mBinding.vwPrice.setOnClickListener(v -> {
            page = Constants.page;
            orderByColumn = "sell_price";
            mBinding.tvSortComp.setTextColor(ColorUtils.getColor(R.color.black33));
            mBinding.tvSortPrice.setTextColor(ColorUtils.getColor(R.color.main_color));
            // Price taps cycle the order: from "" or "desc" to "asc" with the up icon, and from
            // "asc" to "desc" with the down icon; three taps from the default give asc, desc, asc.
            if (TextUtils.isEmpty(sortPrice) || sortPrice.equals("desc")) {
                sortPrice = "asc";
                mBinding.ivSortPrice.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
            } else if (sortPrice.equals("asc")) {
                sortPrice = "desc";
                mBinding.ivSortPrice.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
            }
            mPresenter.getGoodsData(kindId, orderByColumn, sortPrice, pageSize, page);
        });


        // The goods at the tapped position are taken from goodsList, which is the adapter's data
        // list once setGoodsData has run.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> JumpUtil.jumpGoodsDetailActivity(goodsList.get(position), true));
    }

    @Override
    public void initData() {
        // The presenter is created here, and onLazyLoad and every listener use it.
        mPresenter = new MallPresenter(this, mContext);
    }

    @Override
    public void onLazyLoad() {
        mPresenter.getKindData();
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        // A failed or empty kind load is retried whenever the fragment becomes visible again,
        // until some kinds arrive.
        if (CollectionUtils.isEmpty(kindList)) {
            mPresenter.getKindData();
        }
    }

    /**
     * Receives the kinds from the presenter and checks and loads the first one; with a null or
     * empty list the tabs are emptied and no goods request is made.
     */
    @Override
    public void setKindData(List<KindBean> list) {
        kindList = list;
        if (CollectionUtils.isNotEmpty(list)) {
            kindId = list.get(0).getKindId();
            list.get(0).setCheck(true);
            mPresenter.getGoodsData(kindId, orderByColumn, sortPrice, pageSize, page);
        }
        mTabAdapter.setList(list);
    }

    @Override
    public void setGoodsData(List<GoodsBean> list) {
        // Both refresh and load-more indicators are stopped, since this one callback answers
        // either kind of request.
        mBinding.srlGoodsList.finishRefresh();
        mBinding.srlGoodsList.finishLoadMore();
        goodsList = goodsAdapter.getData();
        // Example: after a tab tap page equals Constants.page, so the old kind's goods are
        // cleared; after a load-more page is larger, so the new items are appended.
        if (page == Constants.page) {
            goodsList.clear();
        }
        goodsList.addAll(list);
        goodsAdapter.notifyDataSetChanged();
        // The grid scrolls back to the top only when a first page was loaded.
        if (page == Constants.page) {
            mBinding.rvMall.smoothScrollToPosition(0);
        }
    }
}
