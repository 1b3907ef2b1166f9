/*
 * "My" tab: a header built from fragment_my, showing profile, gold and coupon counts and shortcut
 * buttons, sits above a list of box-opening records. The list is loaded by BoxRecordPresenter
 * through BaseRecyclerViewFragment. That same presenter is cast to MyContract.IPresenter to fetch
 * the profile and assets. The profile and assets results come back through setUserProfileData and
 * setUserAssetsData. They are reloaded on lazy load, on every lazy resume and on pull-to-refresh.
 */
package com.garratix.manghe.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.MyOpenBoxAdapter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.base.BaseRecyclerViewFragment;
import com.garratix.manghe.contract.MyContract;
import com.garratix.manghe.databinding.FragmentMyBinding;
import com.garratix.manghe.dto.WebBean;
import com.garratix.manghe.presenter.BoxRecordPresenter;
import com.garratix.manghe.util.AvatarImageViewUtil;
import com.garratix.manghe.util.EmptyCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.service.dto.BoxOrderBean;
import com.garratix.service.dto.UserAssetsBean;
import com.garratix.service.dto.UserProfileBean;

public class MyFragment extends BaseRecyclerViewFragment<BoxOrderBean> implements MyContract.IView {

    /**
     * Stays null until getHeaderView inflates the header, so the listeners and data setters that
     * use it depend on that call having run first.
     */
    private FragmentMyBinding headBinding;
    /**
     * Taken from the last profile result and passed to the settings screen; it is null before any
     * profile arrives.
     */
    private String nickName;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull refresh reloads the record list through super and also the profile and assets.
        getUserData();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        MyOpenBoxAdapter boxAdapter = new MyOpenBoxAdapter(mdataList);
        // Without these ids, taps on the view button and the box icon would not reach
        // onItemChildClick.
        boxAdapter.addChildClickViewIds(R.id.btn_viewProduct,R.id.iv_boxIcon);
        return boxAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The base class's own title bar is hidden, because the inflated header takes its place.
        mBinding.viewRecyclerHeader.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        /** 设置 */
        headBinding.ivSet.setOnClickListener((v)->JumpUtil.jumpSettingActivity(nickName));
        /** 跳转至金币 */
        headBinding.vwMlb.setOnClickListener((v)-> ActivityUtils.startActivity(GoldCoinsActivity.class));
        /** 优惠券 */
        headBinding.vwCoupon.setOnClickListener((v)->ActivityUtils.startActivity(CouponActivity.class));
        /** 我的收藏 */
        headBinding.vwCollect.setOnClickListener((v)->ActivityUtils.startActivity(CollectActivity.class));
        /** 物流订单列表 */
        headBinding.vwLogistics.setOnClickListener((v)->ActivityUtils.startActivity(LogisticsTopActivity.class));
        /** 分享邀请 */
        headBinding.vwInvite.setOnClickListener((v)-> JumpUtil.jumpShareActivity());
        /** 客服 */
        headBinding.ivService.setOnClickListener(v -> JumpUtil.jumpQiyuKefu("我的"));
        //消息通知
        headBinding.ivNotice.setOnClickListener(v -> JumpUtil.jumpWebActivity(new WebBean(System.getProperty("manghe.notice.url", "http://192.168.0.167:8083/dd/message"))));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        BoxOrderBean orderBean = (BoxOrderBean) adapter.getData().get(position);
        // Taps on any other child id are ignored.
        switch (view.getId()) {
            case R.id.iv_boxIcon:
                // The box icon opens the box detail by box id; the view button opens that order's
                // products by order id.
                JumpUtil.jumpBoxDetailActivity(orderBean.getBoxId());
                break;
            case R.id.btn_viewProduct:
                JumpUtil.jumpBoxProductActivity(orderBean.getOrderId());
                break;
        }
    }

    @Override
    protected View getHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.fragment_my,null);
        // The binding is kept so later callbacks can fill the header without looking up its views
        // again.
        headBinding = FragmentMyBinding.bind(headerView);
        /** 设置字体 */
        TextViewUtil.setYsbthTypeface(headBinding.tvGoldCoins,headBinding.tvCouponTxt,headBinding.tvKhRecord);
        return headerView;
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        getUserData();
    }

    private void getUserData(){
        // The cast only works if the presenter from getPresenter also implements
        // MyContract.IPresenter; otherwise a ClassCastException is thrown here.
        MyContract.IPresenter presenter = (MyContract.IPresenter) mPresenter;
        presenter.getUserProfile();
        presenter.getUserAssets();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        getUserData();
    }

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        return new BoxRecordPresenter(this,this,getContext());
    }

    @Override
    public void setUserProfileData(UserProfileBean userProfileBean) {
        nickName = userProfileBean.getNickName();
        // An empty nickname leaves the avatar and name unchanged, but the profile is still stored
        // below.
        if (!TextUtils.isEmpty(nickName)) {
            AvatarImageView iv_avatar = this.getView().findViewById(R.id.iv_avatar);
            AvatarImageViewUtil.INSTANCE.init(iv_avatar,nickName);
            headBinding.tvNickname.setText(nickName);
        }
        // Each profile result overwrites the stored JSON under "user_profile".
        SPUtils.getInstance().put("user_profile",GsonUtils.toJson(userProfileBean));
    }

    @Override
    public void setUserAssetsData(UserAssetsBean userAssetsBean) {
        headBinding.tvGold.setText(userAssetsBean.getBalance());
        // String.valueOf keeps the coupon count from going to the setText(int) overload, which
        // treats an int as a string resource id.
        headBinding.tvCoupon.setText(String.valueOf(userAssetsBean.getCoupon()));
    }

    @Override /** 开箱数据为空,居中显示空数据图片 */
    protected void setEmptyView(){
        super.setEmptyView();
        new EmptyCommonUtil(mBinding.emptyView).goneBtnEmpty().goneTvEmpty().setEmptyImg(R.drawable.icon_empty_boxorder);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int headerHeight = headBinding.clHead.getHeight();
        // The area below the header is the screen minus the header and a 49dp strip; its midpoint,
        // less 90dp, is added to the header height. Example at density 3, with a 2000px screen and
        // a 600px header: (2000-600-147)/2 = 626, then 626-270+600 = 956px top margin.
        int topMargin = (ScreenUtils.getScreenHeight() - headerHeight - ConvertUtils.dp2px(49))/2  - ConvertUtils.dp2px(90) + headerHeight;
        params.setMargins(0, topMargin,0, 0);
        mBinding.emptyView.getRoot().setLayoutParams(params);
    }
}
