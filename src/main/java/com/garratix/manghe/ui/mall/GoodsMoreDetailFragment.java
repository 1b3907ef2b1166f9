/*
 * Shows a single detail image whose link is passed in through the fragment arguments. newInstance
 * stores the link under DETAIL_LINK_KEY and initView reads it back and loads it.
 */
package com.garratix.manghe.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.databinding.FragmentGoodsMoreDetailBinding;
import com.garratix.manghe.util.GlideUtil;

/**
 * @ClassName: GoodsMoreDetailFragment
 * @Description: 商品更多详情Fragment
 */
public class GoodsMoreDetailFragment extends BaseLazyFragment<FragmentGoodsMoreDetailBinding> {
    /**
     * Shared by newInstance and initView, so both must use the same key.
     */
    public static final String DETAIL_LINK_KEY = "detailLink";

    /**
     * Creating the fragment through this factory matters, because initView reads the link from the
     * arguments set here.
     */
    public static GoodsMoreDetailFragment newInstance(String detailLink) {
        GoodsMoreDetailFragment detailFragment = new GoodsMoreDetailFragment();
        Bundle args = new Bundle();
        args.putString(DETAIL_LINK_KEY, detailLink);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    public FragmentGoodsMoreDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentGoodsMoreDetailBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(View view) {
        // The link is read back from the arguments stored by newInstance and passed straight to
        // the image loader.
        String detailLink = getArguments().getString(DETAIL_LINK_KEY);
        GlideUtil.getInstance().loadNormalImg(detailLink, mBinding.ivGoodsMoreDetailImg);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Nothing is deferred; the image is already loaded in initView.
     */
    @Override
    public void onLazyLoad() {

    }
}
