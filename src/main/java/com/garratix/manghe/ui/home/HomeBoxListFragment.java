/*
 * Shows one page of boxes for a single kind in a two-column grid with paged loading. newInstance
 * stores the kind id in the arguments, initData reads it, and requestData fetches page `page` of
 * that kind. A first-page load (onLazyLoad, or refershData when the parent refreshes) replaces the
 * list. Each load-more increments page and appends, and a failed later page rolls page back so it
 * is asked for again.
 */
package com.garratix.manghe.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.garratix.manghe.adapter.CommonBoxAdapter;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.databinding.FragmentRecyclerviewBinding;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBoxListFragment extends BaseLazyFragment<FragmentRecyclerviewBinding> {

    private CommonBoxAdapter mAdapter;
    /**
     * List shared with the adapter, which appends into it; item clicks index it by position to get
     * the box id.
     */
    private List<BoxBean> mDataList = new ArrayList<>();
    private long mKindId;

    /**
     * Page cursor: Constants.page means a first-page load, anything higher means a load-more.
     */
    private int page = Constants.page;
    private int pageSize = Constants.pageSize;

    public static HomeBoxListFragment newInstance(Long kindId) {
        HomeBoxListFragment mFragment = new HomeBoxListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("kindId", kindId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public FragmentRecyclerviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecyclerviewBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(View view) {
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        CommonUtil.INSTANCE.setRecyclerMargin(mBinding.rvList, 5.0f);
        mAdapter = new CommonBoxAdapter(mDataList);
        mAdapter.setShowPage(this);
        mBinding.rvList.setAdapter(mAdapter);
        mBinding.srlList.setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.jumpBoxDetailActivity(mDataList.get(position).getBoxId());
        });

        mBinding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData();
        });
    }

    @Override
    public void initData() {
        // requestData reads mKindId, so this must run before the first request.
        mKindId = getArguments().getLong("kindId");
    }

    public void refershData() {
        page = Constants.page;
        requestData();
    }

    @Override
    public void onLazyLoad() {
        page = Constants.page;
        requestData();
    }

    public void requestData() {
        RetrofitHandler.getInstance()
                .getAPIService()
                .getBoxListByKindId(mKindId, page, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxBean>>(mContext, false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> baseResponseEntity) {
                        // Called on every success, including empty ones, so the load-more spinner
                        // always stops.
                        mBinding.srlList.finishLoadMore();
                        // An empty page stops here with nothing changed, so a refresh that returns
                        // no boxes keeps the old items on screen, and a load-more that returns
                        // nothing leaves page advanced.
                        if (CollectionUtils.isEmpty(baseResponseEntity.getData())) {
                            return;
                        }
                        // Clearing only for the first page: after refershData the list is
                        // replaced, while page Constants.page + 1 from a load-more is appended
                        // below the existing items.
                        if (page == Constants.page) {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mAdapter.addData(baseResponseEntity.getData());
                    }

                    @Override
                    protected void onFailure(int errorCode, String responseMessage) {
                        // A failed later page is asked for again by the next load-more.
                        if (page != Constants.page) page--;
                        mBinding.srlList.finishLoadMore();
                    }
                });
    }
}
