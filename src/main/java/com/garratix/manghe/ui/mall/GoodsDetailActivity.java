/*
 * Shows one goods item passed in the launching intent and, when the intent asks for it, a buy
 * button and a list of related boxes. init reads the extras, fills the fixed goods views and asks
 * the presenter for related boxes only when buying is shown. The presenter answers through
 * setBoxData, which fills the same adapter that initListener wires to box detail navigation.
 * initListener relies on init having already created mAdapter.
 */
package com.garratix.manghe.ui.mall;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.AboutBoxAdapter;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.GoodsDetailContract;
import com.garratix.manghe.databinding.ActivityGoodsDetailBinding;
import com.garratix.manghe.popup.GoodsSelectorCountPopup;
import com.garratix.manghe.presenter.GoodsDetailPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

/**
 * @ClassName: GoodsDetailActivity
 * @Description: 商品详情Activity
 */
public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding, GoodsDetailPresenter> implements GoodsDetailContract.IView {
    /**
     * Deserialized from the "goodsBean" extra in init; it may be null, which initGoodsInfo checks
     * before using it.
     */
    private GoodsBean mGoodsBean;
    /**
     * Created empty in init and filled only by setBoxData.
     */
    private AboutBoxAdapter mAdapter;

    @Override
    protected GoodsDetailPresenter initPresenter() {
        return new GoodsDetailPresenter(this, this);
    }

    @Override
    protected ActivityGoodsDetailBinding getViewBinding() {
        return ActivityGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The goods and the buy flag both come from intent extras, so a launch without "isShowBuy"
        // hides buying and related boxes.
        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        boolean isShowBuy = getIntent().getBooleanExtra("isShowBuy", false);
        mBinding.btnBuyGoods.setVisibility(isShowBuy ? View.VISIBLE : View.GONE);
        // The related-box section starts with the same visibility as the buy button; setBoxData
        // may hide it again if the fetched list is empty.
        mBinding.ctlAboutBox.setVisibility(isShowBuy ? View.VISIBLE : View.GONE);

        initGoodsInfo();
        new HeadCommonUtil(mBinding.includeHeadCommon).setTitleContent(getString(R.string.string_goods_detail))
                .setBackOnClickListener(null);
        TextViewUtil.setYsbthTypeface(mBinding.tvMoreDetail, mBinding.tvAboutBox);
        mBinding.rvAboutBox.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AboutBoxAdapter(null);
        mBinding.rvAboutBox.setAdapter(mAdapter);
        // Related boxes are requested only when buying is shown, so setBoxData is never reached on
        // a view-only launch.
        if (isShowBuy) {
            // 根据商品id获取相关盒子数据
            mPresenter.getBoxDataByGoodsId(mGoodsBean.getGoodsId());
        }
        // The intro text is set only when the shared common config is present, otherwise the
        // layout's default text stays.
        CommonConfigDto config = InitConfigUtil.getInstance().getCommonConfig();
        if (!ObjectUtils.isEmpty(config)) {
            mBinding.tvGoodsDetailIntro.setText(config.getGoods_detail_intro());
        }
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initListener() {
        super.initListener();
        // A logged-out user is sent to login and the quantity popup is not opened.
        mBinding.btnBuyGoods.setOnClickListener(v -> {
            if (!LoginUtil.getInstance().isLogin()) {
                JumpUtil.jumLogin();
                return;
            }
            new GoodsSelectorCountPopup(this, mGoodsBean).showPopupWindow();
        });
        // Child clicks fire only for view ids registered here, so the open-box button needs this
        // before its listener can run.
        mAdapter.addChildClickViewIds(R.id.btn_open_box);
        // Tapping the open-box button or anywhere else on the row (next line) opens the same box
        // detail, using the box at that adapter position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> JumpUtil.jumpBoxDetailActivity(((BoxBean) adapter.getData().get(position)).getBoxId()));
        mAdapter.setOnItemClickListener((adapter, view, position) -> JumpUtil.jumpBoxDetailActivity(((BoxBean) adapter.getData().get(position)).getBoxId()));
    }

    /**
     * 商品信息
     */
    private void initGoodsInfo() {
        // With no goods, none of the goods views are filled and they keep their layout defaults.
        if (ObjectUtils.isEmpty(mGoodsBean)) {
            return;
        }

        // 商品图片
        if (!TextUtils.isEmpty(mGoodsBean.getPhotoLink())) {
            GlideUtil.getInstance().loadNormalImg(mGoodsBean.getPhotoLink(), mBinding.includeGoodsDetail.ivGoodsImg);
        }
        CommonConfigDto config = InitConfigUtil.getInstance().getCommonConfig();
        if (!ObjectUtils.isEmpty(config)) {
            mBinding.includeGoodsDetail.tvGoodsDetailHint.setText(config.getGoods_detail_desc());
        }
        mBinding.includeGoodsDetail.tvGoodsName.setText(mGoodsBean.getGoodsName());
        // The price text is a yen sign followed by the sell price's string form, for example
        // ￥59.90.
        mBinding.includeGoodsDetail.tvGoodsPrice.setText("￥" + mGoodsBean.getSellPrice().toString());
        mBinding.includeGoodsDetail.tvGoodsIntroduction.setText(mGoodsBean.getIntroduction());

        //其他详情
        GlideUtil.getInstance().loadNormalImg(mGoodsBean.getDetailLink(), mBinding.ivGoodsMoreDetailImg);
    }

    /**
     * Called by the presenter with the related boxes; a null or empty list hides the whole
     * section, and the adapter is still given the list.
     */
    @Override
    public void setBoxData(List<BoxBean> list) {
        //相关抽盒数据
        mBinding.ctlAboutBox.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        mAdapter.setList(list);
    }
}
