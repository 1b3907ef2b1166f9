/*
 * Presenter for saving an address. addAddress and editAddress each serialize the given AddressBean
 * with HttpUtil.getRequestBody and send it to their own endpoint, addressee or editAddressee. Both
 * compose the call with RxTransformerHelper.observableIO2Main and report back only through
 * success() or failure(). The view therefore learns nothing of the server's reply or error
 * details.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.AddressOperateContract;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.AddressBean;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能类，添加或修改地址
 */
public class AddressOperatePresenter extends BasePresenter<AddressOperateContract.IView>
        implements AddressOperateContract.IPresenter {
    public AddressOperatePresenter(AddressOperateContract.IView mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void addAddress(AddressBean addressBean) {
        RequestBody body = HttpUtil.getRequestBody(addressBean);
        RetrofitHandler.getInstance().getAPIService().addressee(body)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext) {
                    // The response payload is ignored, so any successful reply counts as saved.
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResponseEntity) {
                        //不管返回什么数据直接成功
                        mView.success();
                    }

                    // The error code and message are dropped, and the view receives only
                    // failure().
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        mView.failure();
                    }
                });
    }

    @Override
    public void editAddress(AddressBean addressBean) {
        // Same flow as addAddress; only the endpoint differs.
        RequestBody body = HttpUtil.getRequestBody(addressBean);
        RetrofitHandler.getInstance().getAPIService().editAddressee(body)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResponseEntity) {
                        //不管返回什么数据直接成功
                        mView.success();
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        // As in addAddress, the failure reaches the view without its code or
                        // message.
                        mView.failure();
                    }
                });
    }
}
