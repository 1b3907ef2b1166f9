/*
 * Pages through the boxes of one order. The order id given at construction is sent with every
 * getData request, results go to setData and failures go to setDataFail.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxProductBean;

import java.util.List;

/**
 * 功能类，获取订单中的盲盒列表
 */
public class BoxProductPresenter extends BasePresenter<BaseRecyclerViewContracat.IView>
        implements BaseRecyclerViewContracat.IPresenter {
    private Integer orderId;

    /**
     * orderId is fixed for this presenter's lifetime, so showing a different order needs a new
     * presenter.
     */
    public BoxProductPresenter(BaseRecyclerViewContracat.IView mView, Context mContext, Integer orderId) {
        super(mView, mContext);
        this.orderId = orderId;
    }

    @Override
    public void getData(int page, int pageSize) {
        // Page and size come from the caller, while orderId is the same on every call.
        RetrofitHandler.getInstance().getAPIService().boxOrderProductDetail(orderId, page, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxProductBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxProductBean>> baseResponseEntity) {
                        List<BoxProductBean> data = baseResponseEntity.getData();
                        mView.setData(data);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        mView.setDataFail();
                    }
                });
    }
}
