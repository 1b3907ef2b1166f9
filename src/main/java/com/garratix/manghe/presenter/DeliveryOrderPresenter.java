/*
 * Drives a delivery order screen through three separate requests. getAddressData finds the user's
 * default shipping address, prepayLogistics asks for a prepay result for a list of ids, and
 * payFreight submits the freight payment. Each request body is built by HttpUtil from the
 * argument, and each success hands the response data to one view setter. The presenter keeps no
 * order or address of its own, so nothing from an earlier call is reused by a later one.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.DeliveryOrderContract;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.AddressBean;
import com.garratix.service.dto.PayFreightBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.util.List;

import okhttp3.RequestBody;

public class DeliveryOrderPresenter extends BasePresenter<DeliveryOrderContract.IView> implements DeliveryOrderContract.IPresenter {

    public DeliveryOrderPresenter(DeliveryOrderContract.IView view, Context mContext) {
        super(view, mContext);
    }

    /**
     * The whole PayFreightBean is serialized as the body, and the PayResultBean from the server is
     * passed to setPayResultBean unchanged.
     */
    @Override
    public void payFreight(PayFreightBean bean) {
        RequestBody requestBody = HttpUtil.getRequestBody(bean);
        RetrofitHandler.getInstance().getAPIService().payFreight(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PayResultBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PayResultBean> basePostEntity) {
                        PayResultBean payResultBean = basePostEntity.getData();
                        mView.setPayResultBean(payResultBean);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {

                    }
                });
    }

    /**
     * The id list itself is serialized as the request body, so the server receives exactly the ids
     * the caller passed, in their order.
     */
    @Override
    public void prepayLogistics(List<Long> list) {
        RequestBody requestBody = HttpUtil.getRequestBody(list);
        RetrofitHandler.getInstance().getAPIService().prepayLogistics(requestBody)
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
    public void getAddressData() {
        RetrofitHandler.getInstance().getAPIService().addressList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<AddressBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<AddressBean>> basePostEntity) {
                        List<AddressBean> list = basePostEntity.getData();
                        // A null or empty list, or one with no entry flagged "1", never reaches
                        // setAddressData, so the view keeps whatever address it already had.
                        if (!CollectionUtils.isEmpty(list)) {
                            //获取默认地址
                            for (AddressBean bean : list) {
                                // Only the first entry whose defaultFlag is "1" is used; the
                                // return ends the loop, so if entries 2 and 4 are both flagged,
                                // entry 2 is shown.
                                if (bean.getDefaultFlag().equals("1")) {
                                    mView.setAddressData(bean);
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {

                    }
                });
    }
}
