/*
 * Shows the user's logistics orders as a pull-to-refresh, load-more list, fed by
 * LogisticsTopPresenter through the LogisticsTopContract view callbacks. The page counter drives
 * paging: refresh and each resume reset it to Constants.page, and load-more raises it before the
 * request. setLogisticsData replaces the list for the first page and appends for later pages.
 * setDataFail rolls the counter back so the same page is asked for again. confirmSuccess, called
 * back after an order action, starts a fresh load from the first page.
 */
package com.garratix.manghe.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.LogisticsAdapter;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.contract.LogisticsTopContract;
import com.garratix.manghe.databinding.ActivityLogisticsTopBinding;
import com.garratix.manghe.presenter.LogisticsTopPresenter;
import com.garratix.manghe.util.EmptyCommonUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.service.dto.LogisticsOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 物流订单
 */
public class LogisticsTopActivity extends BaseActivity<ActivityLogisticsTopBinding, LogisticsTopContract.IPresenter> implements LogisticsTopContract.IView {

    private LogisticsAdapter logisticsAdapter;//物流订单列表适配器
    /**
     * Kept with its concrete type besides mPresenter, because the adapter constructor is given
     * this same presenter.
     */
    private LogisticsTopPresenter logisticsTopPresenter;

    private List<LogisticsOrderBean> orderBeanList = new ArrayList<>();//物流订单列表数据
    /**
     * Shared by the refresh listener, initData and both result callbacks: its value tells them
     * whether a result belongs to the first page.
     */
    protected int page = Constants.page;/** 页数 */
    protected int pageSize = Constants.pageSize;/** 每页数量 */

    @Override
    protected LogisticsTopContract.IPresenter initPresenter() {
        logisticsTopPresenter = new LogisticsTopPresenter(this,this);
        return logisticsTopPresenter;
    }

    @Override
    protected ActivityLogisticsTopBinding getViewBinding() {
        return ActivityLogisticsTopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        mBinding.stickyLayout.setSticky(false);
        /** 顶部标题栏 */
        new HeadCommonUtil(mBinding.viewLogisticsHeader).setTitleContent(getString(R.string.logistics_order)).setBackOnClickListener(null);

        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if that request fails, setDataFail lowers
                // it again.
                page++;
                mPresenter.getLogisticsData(page,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = Constants.page;
                mPresenter.getLogisticsData(page,pageSize);
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        /** 物流订单列表 */
        logisticsAdapter = new LogisticsAdapter(this,orderBeanList,logisticsTopPresenter);
        mBinding.rvList.setAdapter(logisticsAdapter);
    }

    @Override
    protected void initData() {
        // initData runs on every resume, so it reloads from the first page, which replaces the list.
        mPresenter.getLogisticsData(page = Constants.page,pageSize);
    }

    @Override
    public void setLogisticsData(List<LogisticsOrderBean> orderBeanList) {
        // Only an empty first page shows the empty view. An empty later page falls through,
        // appends nothing and keeps the rows already shown.
        if (CollectionUtils.isEmpty(orderBeanList) && page == Constants.page){
            setEmptyView();
            return;
        } else {
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
        }
        finishRefresh();
        mBinding.refresh.setEnableLoadMore(true);
        // Rebinds the field to the adapter's own list, so the clear and addAll below, and the
        // clear in setEmptyView, change the rows the adapter draws.
        this.orderBeanList = logisticsAdapter.getData();
        // First page replaces and later pages append: 10 rows on page one, then 10 on page two,
        // gives 20 rows.
        if (page == Constants.page) this.orderBeanList.clear();
        this.orderBeanList.addAll(orderBeanList);
        logisticsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDataFail() {
        // A failure on the first page shows the empty view. On a later page it moves the page back,
        // stops the spinner and the current list stays.
        if (page == Constants.page){
            setEmptyView();
        } else {
            page--;
            finishRefresh();
        }
    }

    /** 关闭刷新 */
    private void finishRefresh(){
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    /** 无数据时的逻辑  */
    protected void setEmptyView(){
        finishRefresh();
        // Load-more is turned off while the empty view shows, so an empty list cannot start
        // paging; setLogisticsData turns it on again.
        mBinding.refresh.setEnableLoadMore(false);
        this.orderBeanList.clear();
        logisticsAdapter.notifyDataSetChanged();

        new EmptyCommonUtil(mBinding.emptyView).goneBtnEmpty().setEmptyContent(getString(R.string.logistics_empty)).setEmptyImg(R.drawable.icon_empty_logistics);
        /** 显示无数据提示布局 */
        mBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void confirmSuccess() {
        /** 刷新数据,回到第一页 */
        mBinding.refresh.autoRefresh();
    }



}
