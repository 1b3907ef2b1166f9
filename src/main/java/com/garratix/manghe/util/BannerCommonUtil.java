/*
 * Loads the banner entries for one banner code into a BGABanner, then wires image loading, tap
 * navigation and autoplay onto it. Fragment lifecycle callbacks drive it: lazy load and lazy
 * resume both refetch the data, and destroy stops autoplay. An empty or missing list hides the
 * banner. A non-empty list makes it visible, binds the data, sets the adapter and click delegate,
 * and starts autoplay. Failed requests change nothing.
 */
package com.garratix.manghe.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.CollectionUtils;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.listener.FragmentInterface;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BannerBean;

import java.util.List;

/**
 * 广告位工具类
 */
public class BannerCommonUtil implements FragmentInterface {
    /**
     * Banner view. Its context is read in the constructor, so the banner passed in must not be
     * null.
     */
    private BGABanner mBanner;
    private Context mContext;

    /**
     * Banner code sent as the location argument of the banner request.
     */
    private String mLocation;

    /**
     * @param banner      BGABanner控件
     * @param bannerCode 广告位Code
     */
    public BannerCommonUtil(BGABanner banner, String bannerCode) {
        mBanner = banner;
        mContext = banner.getContext();
        mLocation = bannerCode;
    }

    public void getBannerData() {
        if (mBanner == null) {
            return;
        }
        RetrofitHandler.getInstance().getAPIService().getBannerData(mLocation)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BannerBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BannerBean>> objectBaseResponseEntity) {
                        List<BannerBean> bannerBeans = objectBaseResponseEntity.getData();
                        if (CollectionUtils.isEmpty(bannerBeans)) {
                            mBanner.setVisibility(View.GONE);
                        } else {
                            setBannerData(bannerBeans);
                        }
                    }

                    // Errors leave the banner's current visibility and data as they were.
                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * The adapter and delegate are set again on every successful fetch. Each image slot loads its
     * bannerImg URL through GlideUtil, which skips the load when the banner's context is not a
     * live Activity.
     */
    private void setBannerData(List<BannerBean> bannerBeans) {
        if (mBanner == null) {
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setData(bannerBeans, null);
        mBanner.setAdapter((BGABanner.Adapter<ImageView, BannerBean>) (banner, itemView, model, position) -> {
            if (model == null) {
                return;
            }
            GlideUtil.getInstance().loadNormalImg(model.getBannerImg(), itemView);
        });
        mBanner.setDelegate((BGABanner.Delegate<ImageView, BannerBean>) (banner, itemView, model, position) -> {
            if (model == null) {
                return;
            }
            // A tap passes the entry's link type, URL, parameter and login flag to JumpUtil. Null
            // entries are ignored.
            JumpUtil.jumpByLinkType(model.getLinkType(), model.getLinkUrl(), model.getParam(), model.getLinkLogin());
        });
        mBanner.startAutoPlay();
    }

    @Override
    public void onLazyLoad(Fragment fragment) {
        getBannerData();
    }

    @Override
    public void onLazyResume(Fragment fragment) {
        // Every resume refetches, so the banner picks up changes made on the server since the last
        // load.
        getBannerData();
    }

    @Override
    public void onDestroy() {
        // Stops autoplay so the banner no longer cycles once its host is destroyed.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }


}
