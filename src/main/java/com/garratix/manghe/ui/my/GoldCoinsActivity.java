/*
 * Lists the user's coin records in a vertical list. BaseRecyclerViewActivity drives the loading
 * with the presenter, adapter and layout manager supplied here. This class sets the header title
 * and customises the empty view.
 */
package com.garratix.manghe.ui.my;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.GoldCoinsAdapter;
import com.garratix.manghe.base.BaseRecyclerViewActivity;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.presenter.GoldCoinsPresenter;
import com.garratix.manghe.util.EmptyCommonUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.service.dto.GoldCoinsBean;

/**
 * <p>描述：盲盒币</p>
 */
public class GoldCoinsActivity extends BaseRecyclerViewActivity<GoldCoinsBean> {
    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
         return new GoldCoinsPresenter(this,this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new GoldCoinsAdapter(mdataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setEmptyView() {
        // The base empty view is set up first; then its button is hidden and its text and image
        // are set for coin records.
        super.setEmptyView();
        new EmptyCommonUtil(mBinding.emptyView).goneBtnEmpty().setEmptyContent(getString(R.string.gold_empty)).setEmptyImg(R.drawable.icon_empty_mlb);
    }

    @Override
    protected void init() {
        super.init();
        new HeadCommonUtil(mBinding.viewRecyclerHeader).setTitleContent(getString(R.string.gold_detail)).setBackOnClickListener(null);
    }
}
