/*
 * Shows the boxes linked to one goods item in a two-column staggered grid and opens a box's detail
 * page when it is tapped. newInstance puts the goods id into the arguments, initData reads it into
 * mGoodsId, and onLazyLoad uses that id to fetch the boxes. The fetched boxes are written into the
 * same list the adapter was built with.
 */
package com.garratix.manghe.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garratix.manghe.adapter.CommonBoxAdapter;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.databinding.FragmentRecyclerviewBinding;
import com.garratix.manghe.util.CommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品相关的盒子列表
 */
public class GoodsAboutBoxFragment extends BaseLazyFragment<FragmentRecyclerviewBinding> {

    public static final String GOODS_ID_KEY = "goodsId";

    private CommonBoxAdapter mAdapter;

    /**
     * The adapter is built on this same list object, so clearing it, refilling it and notifying
     * the adapter is how new results appear.
     */
    private List<BoxBean> list = new ArrayList<>();

    private long mGoodsId;

    /**
     * This is the way to create the fragment; initData reads the goods id from the arguments it
     * sets.
     */
    public static GoodsAboutBoxFragment newInstance(long goodsId) {
        GoodsAboutBoxFragment fragment = new GoodsAboutBoxFragment();
        Bundle args = new Bundle();
        args.putLong(GOODS_ID_KEY, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentRecyclerviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRecyclerviewBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(View view) {
        mAdapter = new CommonBoxAdapter(list);
        CommonUtil.INSTANCE.setRecyclerMargin(mBinding.rvList, 5);
        mBinding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // The position indexes straight into the shared list, which matches the rows the adapter
        // shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> JumpUtil.jumpBoxDetailActivity(list.get(position).getBoxId()));
    }

    @Override
    public void initData() {
        // The fragment must be created through newInstance: without arguments, getArguments()
        // returns null and this line throws.
        mGoodsId = getArguments().getLong(GOODS_ID_KEY);
    }

    @Override
    public void onLazyLoad() {
        RetrofitHandler.getInstance().getAPIService().getBoxDataByGoodsId(mGoodsId)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> entity) {
                        List<BoxBean> data = entity.getData();
                        // The contents are replaced rather than appended, so loading again does
                        // not duplicate entries.
                        list.clear();
                        list.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }
                });
    }
}
