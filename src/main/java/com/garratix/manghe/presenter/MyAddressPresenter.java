/*
 * Loads the address list for a generic recycler-list view, reporting either the list or a failure.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.AddressBean;

import java.util.List;

/**
 * Implements the shared BaseRecyclerViewContracat presenter interface, so it can back any view
 * written against that contract.
 */
public class MyAddressPresenter extends BasePresenter<BaseRecyclerViewContracat.IView> implements BaseRecyclerViewContracat.IPresenter {

    public MyAddressPresenter(BaseRecyclerViewContracat.IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Uses the single-argument BaseObserver. A successful list, possibly null or empty, goes to
     * setData. Any failure code and message are collapsed into setDataFail, with no detail passed
     * on.
     */
    @Override
    public void getData(int page, int rows) {
        RetrofitHandler.getInstance()
                .getAPIService()
                .addressList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<AddressBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<AddressBean>> baseResponseEntity) {
                        List<AddressBean> addressBeanList = baseResponseEntity.getData();
                        mView.setData(addressBeanList);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setDataFail();
                    }
                });
    }
}
