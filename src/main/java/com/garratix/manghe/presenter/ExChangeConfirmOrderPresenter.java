/*
 * Runs the exchange order flow in two requests. prepayBarter sends the chosen exchange goods id
 * and cabinet id and passes the prepay result to setPrepayData. payBarter then submits the payment
 * bean and passes the pay result to setPayBoxResultData. A failed payment shows the pay-fail
 * string as a toast.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.ExChangeConfirmOrderContract;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.PayBarterBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ExChangeConfirmOrderPresenter extends BasePresenter<ExChangeConfirmOrderContract.IView>
        implements ExChangeConfirmOrderContract.IPresenter {
    public ExChangeConfirmOrderPresenter(ExChangeConfirmOrderContract.IView view, Context mContext) {
        super(view, mContext);
    }


    @Override
    public void prepayBarter(long barterGoodsId, long cabinetId) {
        // Both ids are put in a map under the keys barterGoodsId and cabinetId, and the map is
        // serialized into the body. They are primitive longs, so neither value can be null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("barterGoodsId", barterGoodsId);
        map.put("cabinetId", cabinetId);
        RequestBody requestBody = HttpUtil.getRequestBody(map);
        RetrofitHandler.getInstance().getAPIService().prepayBarter(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PrepayBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PrepayBean> basePostEntity) {
                        PrepayBean prepayBean = basePostEntity.getData();
                        mView.setPrepayData(prepayBean);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {
                    }
                });
    }

    @Override
    public void payBarter(PayBarterBean payBarterBean) {
        // Unlike prepayBarter, the bean is serialized as given, so its own fields decide the
        // request keys.
        RequestBody requestBody = HttpUtil.getRequestBody(payBarterBean);
        RetrofitHandler.getInstance().getAPIService().payBarter(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PayResultBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PayResultBean> basePostEntity) {
                        PayResultBean payResultBean = basePostEntity.getData();
                        mView.setPayBoxResultData(payResultBean);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {
                        // Only the fixed pay-fail text from resources is shown; the server's code
                        // and errorMsg are not displayed.
                        ToastUtil.showToast(mContext.getResources().getString(R.string.string_pay_fail));
                    }
                });
    }
}
