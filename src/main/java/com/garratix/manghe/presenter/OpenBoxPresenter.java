/*
 * Feeds the open-box screen two independent lists: the box list and the banner list. Both use the
 * same API service, shared transformer and BaseObserver chain, with false as the second argument.
 * They can be called in either order, since they share no state besides the view and context.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.OpenBoxContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BannerBean;
import com.garratix.service.dto.BoxBean;

import java.util.List;

public class OpenBoxPresenter extends BasePresenter<OpenBoxContract.IView> implements OpenBoxContract.IPresenter {

    public OpenBoxPresenter(OpenBoxContract.IView iView, Context context) {
        super(iView, context);
    }

    /**
     * The box list is forwarded unchecked, null or empty included. A failure makes no view call,
     * so the view keeps its previous boxes.
     */
    @Override
    public void getOpenBoxData() {
        RetrofitHandler.getInstance()
                .getAPIService()
                .mainBoxList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> baseResponseEntity) {
                        List<BoxBean> openBoxBeanList = baseResponseEntity.getData();
                        mView.setOpenBoxData(openBoxBeanList);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }

    /**
     * Unlike the box list, a banner failure is reported as setBannerData(null). The view then sees
     * the same value as a successful response with null data, so it must handle null in both
     * cases.
     */
    @Override
    public void getBannerData() {
        RetrofitHandler.getInstance()
                .getAPIService()
                .getBannerData("2")
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BannerBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BannerBean>> baseResponseEntity) {
                        List<BannerBean> bannerBeanList = baseResponseEntity.getData();
                        mView.setBannerData(bannerBeanList);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setBannerData(null);
                    }
                });
    }
}
