/*
 * Shows one goods item from the intent (photo, name, barter price, introduction and a detail
 * image). When the exchange button is tapped, it forwards that goods item and the accompanying
 * cabinet item to the exchange confirm screen. initPresenter returns null, so the screen has no
 * presenter.
 */
package com.garratix.manghe.ui.exchange;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.databinding.ActivityExchangeGoodsDetailBinding;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.GoodsBean;

/**
 * @className ExchangeGoodsDetailActivity
 * @sign 兑换页面
 */
public class ExchangeGoodsDetailActivity extends BaseActivity<ActivityExchangeGoodsDetailBinding, IBasePresenter> {


    private GoodsBean mGoodsBean;
    private BoxCabinetBean mBoxCabinetBean;

    @Override
    protected ActivityExchangeGoodsDetailBinding getViewBinding() {
        return ActivityExchangeGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // Both extras are read before initGoodsInfo, which depends on mGoodsBean.
        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        mBoxCabinetBean = (BoxCabinetBean) getIntent().getSerializableExtra("BoxCabinetBean");
        initGoodsInfo();
        // The exchange button forwards both objects as read, even if either is null.
        new HeadCommonUtil(mBinding.includeHeadCommon)
                .setTitleContent(getString(R.string.string_goods_detail))
                .setBackOnClickListener(null);
        //点击兑换
        mBinding.btnExchangeGoods.setOnClickListener(v -> JumpUtil.jumpExchangeExchangeConfirmOrderActivity(mGoodsBean, mBoxCabinetBean));
    }

    private void initGoodsInfo() {
        // Without a goods item, the views keep their layout defaults.
        if (ObjectUtils.isEmpty(mGoodsBean)) return;
        // The photo is loaded only for a non-empty link, whereas the detail image below is loaded
        // without that check.
        if (!TextUtils.isEmpty(mGoodsBean.getPhotoLink())) {
            GlideUtil.getInstance().loadNormalImg(mGoodsBean.getPhotoLink(), mBinding.includeGoodsDetail.ivGoodsImg);
        }
        mBinding.includeGoodsDetail.tvGoodsName.setText(mGoodsBean.getGoodsName());
        // The barter price string is prefixed with "￥" without any formatting.
        mBinding.includeGoodsDetail.tvGoodsPrice.setText("￥" + mGoodsBean.getBarterPrice());
        mBinding.includeGoodsDetail.tvGoodsIntroduction.setText(mGoodsBean.getIntroduction());
        GlideUtil.getInstance().loadNormalImg(mGoodsBean.getDetailLink(), mBinding.ivGoodsDetailImg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePresenter initPresenter() {
        // The screen has no presenter.
        return null;
    }

}
