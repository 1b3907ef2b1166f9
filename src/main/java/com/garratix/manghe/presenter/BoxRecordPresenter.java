/*
 * Serves a personal page with two views. The paged list of box orders goes through the base view
 * mView via getData, while profile and asset data go to the separate myView. The three requests
 * are independent, and nothing here orders them. Profile and asset failures are silent, so myView
 * keeps its old data. A failed order page calls setDataFail instead.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.contract.MyContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxOrderBean;
import com.garratix.service.dto.UserAssetsBean;
import com.garratix.service.dto.UserProfileBean;

import java.util.List;

/**
 * 功能类，开盒记录及用户信息
 */
public class BoxRecordPresenter extends BasePresenter<BaseRecyclerViewContracat.IView>
        implements BaseRecyclerViewContracat.IPresenter, MyContract.IPresenter {

    /**
     * Second view, for profile and assets; the list view is passed to the base class.
     */
    private MyContract.IView myView;

    public BoxRecordPresenter(MyContract.IView myView, BaseRecyclerViewContracat.IView mView, Context mContext) {
        super(mView, mContext);
        this.myView = myView;
    }

    @Override
    public void getUserProfile() {
        RetrofitHandler.getInstance().getAPIService().userProfile()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserProfileBean>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<UserProfileBean> baseResponseEntity) {
                        UserProfileBean data = baseResponseEntity.getData();
                        // The profile goes to myView, not to the list view.
                        myView.setUserProfileData(data);
                    }

                    // The failure is ignored, and myView is not told.
                    @Override
                    protected void onFailure(int errorCode, String msg) {

                    }
                });
    }

    @Override
    public void getUserAssets() {
        RetrofitHandler.getInstance().getAPIService().userAssets()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserAssetsBean>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<UserAssetsBean> baseResponseEntity) {
                        UserAssetsBean data = baseResponseEntity.getData();
                        myView.setUserAssetsData(data);
                    }

                    // There is no callback on failure, so the assets shown stay unchanged.
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                    }
                });
    }

    @Override
    public void getData(int page, int pageSize) {
        // Box orders are fetched one page at a time, with page and size forwarded as given.
        RetrofitHandler.getInstance().getAPIService().getBoxOrder(page, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxOrderBean>>(mContext, false) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxOrderBean>> baseResponseEntity) {
                        List<BoxOrderBean> data = baseResponseEntity.getData();
                        mView.setData(data);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        mView.setDataFail();
                    }
                });
    }
}
