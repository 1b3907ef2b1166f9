/*
 * Drives the logistics order screen. getLogisticsData fetches one page of orders and hands either
 * the list or a failure signal to the view. logisticsConfirm sends a confirmation for a single
 * order id. Both calls go through the same chain of API service, shared transformer and a
 * BaseObserver subclass, and report back only through the view held by BasePresenter.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.LogisticsTopContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.LogisticsOrderBean;

import java.util.List;
import java.util.Map;

public class LogisticsTopPresenter extends BasePresenter<LogisticsTopContract.IView> implements LogisticsTopContract.IPresenter {

    public LogisticsTopPresenter(LogisticsTopContract.IView iView, Context context) {
        super(iView, context);
    }

    /**
     * page and rows go straight to the API with no checks. On success the view gets the data as
     * returned, which may be null or empty, and any failure code and message are reduced to a bare
     * setDataFail call.
     */
    @Override
    public void getLogisticsData(int page, int rows) {
        RetrofitHandler.getInstance()
                .getAPIService()
                .getLogisticsOrder(page, rows)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<LogisticsOrderBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<LogisticsOrderBean>> baseResponseEntity) {
                        List<LogisticsOrderBean> logisticsOrderBeans = baseResponseEntity.getData();
                        mView.setLogisticsData(logisticsOrderBeans);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setDataFail();
                    }
                });
    }

    @Override
    public void logisticsConfirm(Integer id) {
        RetrofitHandler.getInstance()
                .getAPIService()
                .logisticsConfirm(id)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext) {
                    // The returned map is never read; only the fact that the call succeeded
                    // reaches the view, through confirmSuccess.
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResponseEntity) {
                        mView.confirmSuccess();
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }
}
