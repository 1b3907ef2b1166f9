/*
 * Drives a box purchase through two requests. getBuyBoxData posts the box id and multiple to
 * prepayBox and gives the PrepayBean to setBuyBoxData. payBox posts a PayBoxBean to buyBox and
 * gives the PayResultBean to setPayBoxResultData. Nothing in this class makes payBox wait for a
 * prepay result. Each call reports its own failure separately.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.BuyBoxContract;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.PayBoxBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能类，购买盲盒
 */
public class BuyBoxPresenter extends BasePresenter<BuyBoxContract.IView>
        implements BuyBoxContract.IPresenter {
    public BuyBoxPresenter(BuyBoxContract.IView mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getBuyBoxData(long boxId, int multiple) {
        // The body is a map with exactly the keys "boxId" and "multiple", turned into a request
        // body by HttpUtil.getRequestBody.
        Map<String, Object> body = new HashMap<>();
        body.put("boxId", boxId);
        body.put("multiple", multiple);
        RequestBody bodyBuild = HttpUtil.getRequestBody(body);
        RetrofitHandler.getInstance().getAPIService().prepayBox(bodyBuild)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PrepayBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PrepayBean> baseResponseEntity) {
                        PrepayBean data = baseResponseEntity.getData();
                        mView.setBuyBoxData(data);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        // The server's message is passed on with the prepay failure.
                        mView.prepayFail(msg);
                    }
                });
    }

    @Override
    public void payBox(PayBoxBean payBoxBean) {
        // The bean is serialized as given, with no fields added here.
        RequestBody body = HttpUtil.getRequestBody(payBoxBean);
        RetrofitHandler.getInstance().getAPIService().buyBox(body)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PayResultBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PayResultBean> baseResponseEntity) {
                        mView.setPayBoxResultData(baseResponseEntity.getData());
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        // Unlike prepayFail, payFail receives neither the code nor the message.
                        mView.payFail();
                    }
                });
    }
}
