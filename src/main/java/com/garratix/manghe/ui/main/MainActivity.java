/*
 * Hosts the five main tab pages in a ViewPager driven by a bottom tab bar, and shows a floating
 * badge for boxes that have been bought but not opened. Tab selection, both EventBus handlers and
 * initData all ask the presenter for unopened-box data. The presenter answers through
 * setUnOpenBoxData, which stores the order-id map, updates the badge, starts the shaking animation
 * and may show a popup. Tabs 3 and 4 need a logged-in user, and the back key exits only on a
 * second press within one second.
 */
package com.garratix.manghe.ui.main;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.TabFragmentAdapter;
import com.garratix.manghe.animator.UnOpenBoxAnimator;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.MainContract;
import com.garratix.manghe.databinding.ActivityMainBinding;
import com.garratix.manghe.event.MainTabEvent;
import com.garratix.manghe.event.UnOpenBoxEvent;
import com.garratix.manghe.jpush.AppPushUtil;
import com.garratix.manghe.popup.OpenBoxPopup;
import com.garratix.manghe.popup.UnOpenBoxPopup;
import com.garratix.manghe.presenter.MainPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.ui.boxcabinet.BoxCabinetFragment;
import com.garratix.manghe.ui.home.HomeFragment;
import com.garratix.manghe.ui.mall.MallFragment;
import com.garratix.manghe.ui.my.MyFragment;
import com.garratix.manghe.ui.openbox.OpenBoxFragment;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.MainTabUtil;
import com.garratix.manghe.util.OnePassUtil;
import com.garratix.manghe.util.PopupWindowManage;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.manghe.util.UuidUtil;
import com.garratix.service.dto.CommonConfigDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.IPresenter> implements MainContract.IView {

    /**
     * 开盒动画
     */
    private YoYo.YoYoString mYoyo;

    /**
     * 上次按下返回键的时间
     */
    private long backClickTime;

    /**
     * 未开箱子的订单号s
     */
    private Map<String, String> map;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected MainContract.IPresenter initPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setBottomBar();

        // 初始化一键登录
        OnePassUtil.getInstance(this).init();

        // Logged-in users get the UuidUtil id as push alias; everyone else gets the device id.
        if (LoginUtil.getInstance().isLogin()) {
            AppPushUtil.getInstance().setAlias(UuidUtil.getInstance().getUuid());
        } else {
            AppPushUtil.getInstance().setAlias(DeviceUtils.getUniqueDeviceId());
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.bottomNavigationBar.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without a scroll animation; swiping is disabled in
                // setBottomBar, so the tab bar is the only way to change pages.
                mBinding.viewPager.setCurrentItem(position, false);

                // 判断视图刷新、显示
                mPresenter.getUnOpenBoxData();

            }

            @Override
            public void onTabReselect(int position) {
            }

        });

        mBinding.ivUnOpenBox.setOnClickListener(view -> {
            // The map stays null until the presenter first delivers non-empty data, so early taps
            // do nothing.
            if (map == null || map.isEmpty()) {
                return;
            }
            // Only the first key of the map is opened; which key comes first depends on the map's
            // iteration order.
            ArrayList<String> orderIds = getOrderIds();
            new OpenBoxPopup(Long.parseLong(orderIds.get(0))).showPopupWindow();
        });
    }

    /**
     * The key set is copied into a list so that callers can take an element by index.
     */
    private ArrayList<String> getOrderIds() {
        Set<String> set = map.keySet();
        return new ArrayList<>(set);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTabCheck(MainTabEvent event) {
        int tabIndex = event.getTabIndex();
        // The login check runs before the range check. For example, with tabIndex 3 and no login,
        // the login screen opens and the current tab stays unchanged.
        if (!LoginUtil.getInstance().isLogin() && isNeedLogin(tabIndex)) {
            JumpUtil.jumLogin();
            return;
        }

        // Indices at or past the tab count are ignored.
        if (tabIndex >= mBinding.bottomNavigationBar.getTabCount()) {
            return;
        }

        mBinding.bottomNavigationBar.setCurrentTab(tabIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestUnOpenBoxData(UnOpenBoxEvent event) {
        mPresenter.getUnOpenBoxData();
    }

    /**
     * 初始化底部导航栏
     */
    private void setBottomBar() {
        // The fragment order below must match the order of the tab entries, because a tab position
        // is used directly as the page index.
        mBinding.bottomNavigationBar.setTabData(MainTabUtil.getTabEntitys(this));

        //初始化
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new MallFragment());
        list.add(new OpenBoxFragment());
        list.add(new BoxCabinetFragment());
        list.add(new MyFragment());

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, list);
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(tabFragmentAdapter);

        // A limit of 4 with five pages keeps every page alive once it has been created.
        mBinding.viewPager.setOffscreenPageLimit(4);
        int normalSelector = MainTabUtil.getNormalSelector();
        // The tab bar and the pager are both set to the same default index so that they start out
        // aligned.
        mBinding.bottomNavigationBar.setCurrentTab(normalSelector);
        mBinding.viewPager.setCurrentItem(normalSelector, false);
    }

    /**
     * 返回键退出应用（确认是否退出）
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // backClickTime starts at 0, so the first press always shows the toast. For
                // example, a press at t and another at t+800 ms exits, while a second press at
                // t+1500 ms shows the toast again and restarts the window.
                if (System.currentTimeMillis() - backClickTime > 1000) {
                    ToastUtil.showToast(getString(R.string.string_app_exit));
                    backClickTime = System.currentTimeMillis();
                } else {
                    AppUtils.exitApp();
                }
                // Returning true consumes the back key, so the default handling never finishes the
                // activity.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // The badge data is requested before the login fallback below runs.
        mPresenter.getUnOpenBoxData();

        // 需要登录的页面，如果未登录则切回默认页
        if (!isNeedLogin(mBinding.bottomNavigationBar.getCurrentTab())) {
            return;
        }
        if (LoginUtil.getInstance().isLogin()) {
            return;
        }
        mBinding.bottomNavigationBar.setCurrentTab(MainTabUtil.getNormalSelector());
    }

    @Override
    public void setUnOpenBoxData(Map<String, String> map) {
        // A null or empty result hides the badge and stops any running shake.
        if (map == null || map.isEmpty()) {
            stopAnimator();
            mBinding.ctlUnOpenBox.setVisibility(View.GONE);
            return;
        }
        this.map = map;
        // The count shown is the number of order ids; for example, three keys show "3".
        mBinding.tvUnOpenCount.setText("" + map.keySet().size());
        mBinding.ctlUnOpenBox.setVisibility(View.VISIBLE);

        CommonConfigDto commonConfig = InitConfigUtil.getInstance().getCommonConfig();
        // The icon is replaced only when the common config gives a non-empty URL; otherwise the
        // image from the layout stays.
        if (!ObjectUtils.isEmpty(commonConfig) && !TextUtils.isEmpty(commonConfig.getUnopen_box_icon())) {
            GlideUtil.getInstance().loadNormalImg(commonConfig.getUnopen_box_icon(), mBinding.ivUnOpenBox);
        }

        startAnimator();

        // The popup for the first order id appears only when PopupWindowManage reports that no
        // other popup is showing.
        if (!PopupWindowManage.INSTANCE.isShowPopup()) {
            new UnOpenBoxPopup(this, getOrderIds().get(0)).showPopupWindow();
        }
    }

    /**
     * 盒子晃动动画
     */
    public void startAnimator() {
        // Stopping first keeps repeated data deliveries from stacking animations on the same view.
        stopAnimator();
        // Posting with zero delay starts the animation after the current work on the main thread
        // is done. It repeats indefinitely until stopAnimator is called.
        mBinding.ivUnOpenBox.postDelayed(() -> mYoyo = YoYo.with(new UnOpenBoxAnimator())
                .duration(500)
                .repeat(Animation.INFINITE)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new LinearInterpolator())
                .playOn(mBinding.ivUnOpenBox), 0);
    }

    /**
     * Clearing the handle makes a second call a no-op.
     */
    private void stopAnimator() {
        if (mYoyo != null) {
            mYoyo.stop();
            mYoyo = null;
        }
    }

    /**
     * 判断是否需要登录
     */
    private boolean isNeedLogin(int tabIndex) {
        // Indices 3 and 4 are BoxCabinetFragment and MyFragment in the list built by setBottomBar.
        if (tabIndex == 3 || tabIndex == 4) {
            return true;
        }
        return false;
    }

}
