/*
 * Shows a box's goods in a three-column grid, and tapping one opens its goods detail. The list
 * given to newInstance is kept in the arguments and becomes the adapter's initial data in
 * initView. Later updates arrive through refreshData, which replaces the adapter's list.
 */
package com.garratix.manghe.ui.openbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garratix.manghe.adapter.BoxDetailGoodsAdapter;
import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.databinding.FragmentRecyclerviewBinding;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class BoxGoodsFragment extends BaseLazyFragment<FragmentRecyclerviewBinding> {

    private static String GOODS_KEY = "goods";
    private ArrayList<GoodsBean> mList;
    private BoxDetailGoodsAdapter mBoxDetailGoodsAdapter;

    /**
     * The list can go into the Bundle as Serializable because ArrayList implements Serializable.
     */
    public static BoxGoodsFragment newInstance(ArrayList<GoodsBean> list) {

        BoxGoodsFragment fragment = new BoxGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GOODS_KEY, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentRecyclerviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecyclerviewBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Needs initView to have run, because the adapter is created there. BoxDetailActivity calls
     * this from setBoxData.
     */
    public void refreshData(List<GoodsBean> list) {
        mBoxDetailGoodsAdapter.setList(list);
    }

    @Override
    public void initView(View view) {
        mList = (ArrayList<GoodsBean>) getArguments().getSerializable(GOODS_KEY);
        mBoxDetailGoodsAdapter = new BoxDetailGoodsAdapter(mList);
        // The tapped item is read from the adapter's current data, so it reflects the latest list
        // set by refreshData.
        mBoxDetailGoodsAdapter.setOnItemClickListener((adapter, itemView, position) -> JumpUtil.jumpGoodsDetailActivity((GoodsBean) adapter.getData().get(position)));
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvList.setAdapter(mBoxDetailGoodsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onLazyLoad() {

    }
}
