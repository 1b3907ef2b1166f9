/*
 * Runs the launch screen along one of two paths, chosen by the stored "is_first_enter" flag. On a
 * first run an agreement popup is shown. Its callback starts the background setup, records the
 * agreement, calls the application's lazy init and swaps the splash image for a three-page welcome
 * banner. The last banner page reveals a button that clears the flag and opens MainActivity. On
 * later runs setup runs at once and a short timer opens MainActivity. Only that button writes the
 * flag, so leaving during the banner brings the popup back on the next launch.
 */
package com.garratix.manghe.ui.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.MyApplication;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.SplashContract;
import com.garratix.manghe.databinding.ActivitySplashBinding;
import com.garratix.manghe.popup.ReminderPopup;
import com.garratix.manghe.presenter.SplashPresenter;
import com.garratix.manghe.store.UploadPageUtil;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.util.AppUpdateUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.TodoEventManage;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashContract.IPresenter> implements SplashContract.IView {

    @Override
    protected void initData() {
    }

    @Override
    protected SplashContract.IPresenter initPresenter() {
        return new SplashPresenter(this, this);
    }

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // No stored value reads as true, so a fresh install takes the popup path.
        if (SPUtils.getInstance().getBoolean("is_first_enter", true)) {
            // Nothing in this lambda runs until the popup invokes it. It returns Unit.INSTANCE
            // because the callback is a Kotlin function type.
            new ReminderPopup(this, () -> {
                initStore();
                SPUtils.getInstance().put("user_agreement_key", true);
                MyApplication.getContext().initLazy();
                initBanner();
                return Unit.INSTANCE;
            }).showPopupWindow();

            // The splash image stays visible under the popup until initBanner hides it.
            mBinding.ivSplash.setVisibility(View.VISIBLE);
        } else {
            initStore();
            mBinding.ivSplash.setVisibility(View.VISIBLE);
            initCountDownTimer();
        }
    }

    private void initCountDownTimer() {
        // intervalRange emits 0 at once and 1 a second later, then completes, so MainActivity
        // opens about one second after the splash appears.
        Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
        }).doOnComplete(() -> {
            ActivityUtils.startActivity(MainActivity.class);
            // Finishing takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            finish();
        }).subscribe();
    }


    @Override
    protected void initListener() {
        super.initListener();
        mBinding.btnExperienceNow.setOnClickListener(view -> {
            // Writing false sends every later launch down the timer path.
            SPUtils.getInstance().put("is_first_enter", false);
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        });
    }

    private void initStore() {
        UploadPageUtil.getInstance().upLoadPageRecord();
        AppUpdateUtil.getInstance().setCheckType(1).checkUpdate();
        TodoEventManage.INSTANCE.getTodoEventList();

    }

    public void initBanner() {
        mBinding.bannerWelcome.setVisibility(View.VISIBLE);
        mBinding.ivSplash.setVisibility(View.GONE);

        mBinding.bannerWelcome.setData(null, ImageView.ScaleType.FIT_XY,
                R.drawable.welcome1,
                R.drawable.welcome2,
                R.drawable.welcome3);
        // With auto play off, pages change only by swiping, so the button appears only when the
        // user reaches the last page.
        mBinding.bannerWelcome.setAutoPlayAble(false);
        mBinding.bannerWelcome.setCurrentItem(0);
        mBinding.btnExperienceNow.setVisibility(View.GONE);

        mBinding.bannerWelcome.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
            // A null model leaves that page's view untouched.
            if (model == null) {
                return;
            }
            GlideUtil.getInstance().loadNormalImg(model, itemView);
        });

        mBinding.bannerWelcome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so 2 is the third and last welcome image, and the
                // button shows only there.
                if (position == 2) {
                    mBinding.btnExperienceNow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btnExperienceNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setSplashData() {

    }

}
