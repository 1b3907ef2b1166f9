/*
 * Shows the detail page of one box, identified by the "boxId" intent extra. init builds the
 * header, which has a share action only when a common config exists. It also sets up two tabs
 * backed by a goods fragment and an open-record fragment, a horizontal levels list and a marquee,
 * then asks the presenter for records; initData asks it for the box itself. The presenter answers
 * through setBoxData, which fills the views, the levels and the goods tab, and through
 * setBoxRecordData, which feeds and starts the marquee. The collect icon only toggles its selected
 * state on tap. That state is saved through CollectUtil in onPause and re-read when a
 * BoxDetailCollectEvent arrives.
 */
package com.garratix.manghe.ui.openbox;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.BoxLevelsAdapter;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.BoxDetailContract;
import com.garratix.manghe.databinding.ActivityBoxDetailBinding;
import com.garratix.manghe.event.BoxDetailCollectEvent;
import com.garratix.manghe.popup.OpenBoxPopup;
import com.garratix.manghe.presenter.BoxDetailPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.CollectUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.MarqueeUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.util.html.HtmlUtil;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.BoxLevelBean;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.GoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoxDetailActivity extends BaseActivity<ActivityBoxDetailBinding, BoxDetailPresenter>
        implements BoxDetailContract.IView {

    /**
     * Shared with mLevelsAdapter. setBoxData clears and refills this same instance before
     * notifying, so the field must not be reassigned.
     */
    private List<BoxLevelBean> levelList = new ArrayList<>();
    private BoxLevelsAdapter mLevelsAdapter;

    private BoxGoodsFragment mBoxGoodsFragment;
    private BoxRecordFragment mBoxRecordFragment;
    private long mBoxId;
    private CollectUtil mCollectUtil;


    /**
     * Public so that BoxRecordFragment can add its pages of records to this same marquee.
     */
    public MarqueeUtil mMarqueeUtil;
    /**
     * The last box delivered by setBoxData; the open-box and test buttons use this value.
     */
    private BoxBean bean;
    private CommonConfigDto mCommonConfig;
    /**
     * An empty list given to the goods fragment at creation. The goods themselves arrive later
     * through refreshData, not through this list.
     */
    private ArrayList<GoodsBean> goodsBeans;
    /**
     * This becomes false when the loaded box has shelves "0". Nothing sets it back to true.
     */
    private boolean isCanBuyBox = true;

    @Override
    protected BoxDetailPresenter initPresenter() {
        return new BoxDetailPresenter(this, this);
    }

    @Override
    protected ActivityBoxDetailBinding getViewBinding() {
        return ActivityBoxDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBinding.btnOpenBox.setOnClickListener(v -> {
            // A buyable box goes to the purchase page; otherwise the main activity opens with tab
            // index 0.
            if (isCanBuyBox) {
                JumpUtil.jumpBuyBoxPage(bean);
            } else {
                JumpUtil.jumpMainActivity(0);
            }
        });

        // Pull-to-refresh reloads the box and restarts the record tab from its first page.
        // setBoxData then ends the refresh indicator.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBoxData(mBoxId);
            mBoxRecordFragment.refreshData();
        });

        // 点击收藏
        mBinding.includeBoxDetail.ivBoxCollect.setOnClickListener(v -> {
            // Collecting requires login; a logged-out tap opens login and leaves the icon
            // unchanged.
            if (!LoginUtil.getInstance().isLogin()) {
                JumpUtil.jumLogin();
                return;
            }
            // Only flips the icon. The collect change is persisted later, in onPause.
            mBinding.includeBoxDetail.ivBoxCollect.setSelected(
                    !mBinding.includeBoxDetail.ivBoxCollect.isSelected());
        });

        mBinding.includeBoxDetail.btnOpenBoxTest.setOnClickListener(v -> {
            OpenBoxPopup mPopupWindow = new OpenBoxPopup(bean);
            mPopupWindow.showPopupWindow();
        });

        mBinding.includeBoxDetail.tvPlay.setOnClickListener(v -> JumpUtil.jumPlayRulesActivity());
    }

    @Override
    protected void init() {

        mCommonConfig = InitConfigUtil.getInstance().getCommonConfig();
        // 0 is the default when the extra is absent and is treated as no box.
        mBoxId = getIntent().getLongExtra("boxId", 0L);

        if (mBoxId == 0) {
            finish();
        }
        // With a common config, the header also gets the share title, the icon and a click action
        // that opens sharing, and the hint text comes from the config.
        if (!ObjectUtils.isEmpty(mCommonConfig)) {
            new HeadCommonUtil(mBinding.includeHeadCommon)
                    .setTitleContent(getString(R.string.string_box_detail))
                    .setBackOnClickListener(null)
                    .setRightContent(mCommonConfig.getBox_detail_share_title())
                    .setRightIcon(mCommonConfig.getBox_detail_share_icon())
                    .setRightClickListener(view -> {
                        JumpUtil.jumpShareActivity();
                    });
            mBinding.includeBoxDetail.tvHint.setText(mCommonConfig.getBox_detail_desc());
        } else {

            new HeadCommonUtil(mBinding.includeHeadCommon)
                    .setTitleContent(getString(R.string.string_box_detail))
                    .setBackOnClickListener(null);
        }
        goodsBeans = new ArrayList<>();
        mBoxGoodsFragment = BoxGoodsFragment.newInstance(goodsBeans);
        mBoxRecordFragment = BoxRecordFragment.newInstance(mBoxId);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mBoxGoodsFragment);
        fragments.add(mBoxRecordFragment);

        // Tab titles follow fragment order: index 0 is products and index 1 is records. setBoxData
        // later rewrites title view 0.
        mBinding.stlGoosHistory.setViewPager(mBinding.viewPager, new String[]{"产品", "开盒记录"}, this, fragments);

        mBinding.includeBoxDetail.rvBoxLevels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mLevelsAdapter = new BoxLevelsAdapter(levelList);
        mBinding.includeBoxDetail.rvBoxLevels.setAdapter(mLevelsAdapter);

        // Applies the typeface to both tab titles, so it has to run after setViewPager has created
        // them.
        TextViewUtil.setYsbthTypeface(mBinding.stlGoosHistory.getTitleView(0), mBinding.stlGoosHistory.getTitleView(1));

        mCollectUtil = CollectUtil.getInstance();

        mMarqueeUtil = MarqueeUtil.Companion.getInstance();

        mMarqueeUtil.setViewFlipper(mBinding.includeBoxDetail.vfMarquee);

        // Loads records for the marquee; the record tab does its own paged loading separately.
        mPresenter.getBoxRecordByBoxId(mBoxId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the marquee flipping when the page is destroyed.
        mMarqueeUtil.stopFlipping();
    }

    @Override
    protected void initData() {
        mPresenter.getBoxData(mBoxId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the icon's selected state as collected or not each time the page pauses, for
        // example when the user goes to the purchase page or back.
        mCollectUtil.addOrRemoveCollect(mBoxId, mBinding.includeBoxDetail.ivBoxCollect.isSelected());
    }

    /**
     * Runs on the main thread because it touches a view. Delivery depends on isRegisterEventBus
     * returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCollectStatus(BoxDetailCollectEvent event) {
        mBinding.includeBoxDetail.ivBoxCollect.setSelected(mCollectUtil.isCollect(mBoxId));
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void setBoxData(BoxBean bean) {
        // The refresh is ended first so that the indicator stops even when bean is null and the
        // page finishes.
        mBinding.refresh.finishRefresh();
        if (bean == null) {
            finish();
            return;
        }
        this.bean = bean;
        // Shelves "0" marks a box that cannot be bought. The button then uses the config's title,
        // or the string resource when there is no config.
        if (!TextUtils.isEmpty(bean.getShelves()) && bean.getShelves().equals("0")) {
            isCanBuyBox = false;
            // 是后台配置就用后台配置的
            if (!ObjectUtils.isEmpty(mCommonConfig)) {
                mBinding.btnOpenBox.setText(mCommonConfig.getBox_detail_btn_title());
            } else {
                mBinding.btnOpenBox.setText(R.string.string_not_buy_box);
            }
        }
        if (!TextUtils.isEmpty(bean.getIntroduction())) {
            mBinding.includeBoxDetail.tvBoxIntroduction.setText(bean.getIntroduction());
        } else {
            // Without an introduction the text view is hidden.
            mBinding.includeBoxDetail.tvBoxIntroduction.setVisibility(View.GONE);
        }
        // The icon state is re-read from CollectUtil on every load, including refreshes.
        mBinding.includeBoxDetail.ivBoxCollect.setSelected(mCollectUtil.isCollect(mBoxId));
        mBinding.includeBoxDetail.tvOpenBoxCount.setText(bean.getOpenTotal());
        GlideUtil.getInstance().loadNormalImg(bean.getPhotoLink(), mBinding.includeBoxDetail.ivBoxImg);
        mBinding.includeBoxDetail.tvBoxName.setText(bean.getBoxName());
        // The price is prefixed with ￥; a sellPrice of 59 shows "￥59".
        mBinding.includeBoxDetail.tvBoxPrice.setText("￥" + bean.getSellPrice());
        levelList.clear();
        levelList.addAll(bean.getLevels());
        mLevelsAdapter.notifyDataSetChanged();
        // The first tab title becomes 产品 followed by the goods count in grey; 12 goods give
        // 产品(12款).
        HtmlUtil.fromHtml("产品<span style='color:#CCCCCC;font-size:14;'>(" + bean.getGoods().size() + "款)</span>",
                mBinding.stlGoosHistory.getTitleView(0));
        // Replaces the goods fragment's list with this box's goods.
        mBoxGoodsFragment.refreshData(bean.getGoods());
    }

    @Override
    public void setBoxRecordData(List<GoodsBean> list) {
        // Adds the presenter's records to the marquee and starts it flipping.
        mMarqueeUtil.addItemView(list, true);
        mMarqueeUtil.startFlipping();
    }
}
