/*
 * Lists the goods of one kind in a two-column grid and, on tap, opens the tapped item's detail
 * screen together with the cabinet item that was passed in. newInstance stores the kind id and
 * cabinet item in the arguments. getAdapter reads the cabinet item, and getPresenter reads the
 * kind id. The presenter receives mBoxCabinetBean as it stands when getPresenter runs, and that
 * field is set only in getAdapter.
 */
package com.garratix.manghe.ui.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.adapter.ExchangeMallGoodsAdapter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.base.BaseRecyclerViewFragment;
import com.garratix.manghe.presenter.ExchangeGoodsPresenter;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.GoodsBean;

/**
 * @className ExchangeGoodsListFragment
 */
public class ExchangeGoodsListFragment extends BaseRecyclerViewFragment<GoodsBean> {

    private BoxCabinetBean mBoxCabinetBean;
    private long mKindId;

    /**
     * kindId is unboxed by putLong, so a null value would throw.
     */
    public static ExchangeGoodsListFragment newInstance(Long kindId, BoxCabinetBean boxCabinetBean){
        ExchangeGoodsListFragment fragment = new ExchangeGoodsListFragment();
        Bundle bundle  = new Bundle();
        bundle.putLong("kindId",kindId);
        bundle.putSerializable("BoxCabinetBean",boxCabinetBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // The shared list layout's header bar is hidden in this fragment.
        mBinding.viewRecyclerHeader.getRoot().setVisibility(View.GONE);
        CommonUtil.INSTANCE.setRecyclerMargin(mBinding.recycler,5f);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {

        // This is the only place mBoxCabinetBean is assigned; getPresenter and onItemClick rely on
        // it.
        mBoxCabinetBean = (BoxCabinetBean) getArguments().getSerializable("BoxCabinetBean");

        // The adapter displays mdataList directly, the same list onItemClick indexes.
        ExchangeMallGoodsAdapter exchangeMallGoodsAdapter = new ExchangeMallGoodsAdapter(mdataList);
        exchangeMallGoodsAdapter.setBoxCabinetBean(mBoxCabinetBean);
        return exchangeMallGoodsAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Goods are laid out two per row.
        return new GridLayoutManager(mContext,2);
    }

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        // Read here because this is the only place the kind id is needed, to scope the presenter's
        // goods query.
        mKindId = getArguments().getLong("kindId");
        return new ExchangeGoodsPresenter(this,mContext,mKindId,mBoxCabinetBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes mdataList, which matches the adapter's rows because the adapter was
        // built on that list.
        JumpUtil.jumpExchangeGoodsDetailActivity(mdataList.get(position),mBoxCabinetBean);
    }
}
