/*
 * Shows the user's saved boxes in a two-column grid with pull-to-refresh but no paging. The base
 * activity takes its presenter, adapter and layout manager from here and drives the loading. This
 * class adds the header, the grid margin, a jump to the box detail page on tap, and a custom empty
 * view.
 */
package com.garratix.manghe.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.CommonBoxAdapter;
import com.garratix.manghe.base.BaseRecyclerViewActivity;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.presenter.CollectPresenter;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.EmptyCommonUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.BoxBean;

import java.util.List;

/**
 * <p>描述：我的收藏</p>
 */
public class CollectActivity extends BaseRecyclerViewActivity<BoxBean> {
    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        return new CollectPresenter(this, this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CommonBoxAdapter(mdataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected void init() {
        super.init();
        new HeadCommonUtil(mBinding.viewRecyclerHeader).setTitleContent(getString(R.string.my_collect)).setBackOnClickListener(null);
        // Load-more is switched off here and again after every setData, so it stays off whatever
        // the base setData does with it.
        mBinding.refresh.setEnableLoadMore(false);
        CommonUtil.INSTANCE.setRecyclerMargin(mBinding.recycler, 5);
    }

    @Override
    public void setData(List<BoxBean> mdata) {
        super.setData(mdata);
        mBinding.refresh.setEnableLoadMore(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the detail page with the tapped box's id, looked up in mdataList at the same
        // position the grid shows.
        JumpUtil.jumpBoxDetailActivity(mdataList.get(position).getBoxId());
    }

    @Override
    public void setEmptyView() {
        super.setEmptyView();
        // The base empty view is set up first; then its button is hidden and its text and image
        // are replaced with the collection ones.
        new EmptyCommonUtil(mBinding.emptyView).goneBtnEmpty().setEmptyContent(getString(R.string.collect_empty)).setEmptyImg(R.drawable.icon_empty_collection);
    }
}
