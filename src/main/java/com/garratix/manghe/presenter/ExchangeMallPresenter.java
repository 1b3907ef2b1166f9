/*
 * Loads the exchange kinds for the exchange mall: getKindList requests the barter kind list and
 * passes the returned list to setKindList unchanged.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.ExchangeMallContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.KindBean;

import java.util.List;

public class ExchangeMallPresenter extends BasePresenter<ExchangeMallContract.IView> implements ExchangeMallContract.IPresenter {
    public ExchangeMallPresenter(ExchangeMallContract.IView view, Context mContext) {
        super(view, mContext);
    }

    /**
     * Each call makes one unpaged request, and nothing is cached here, so calling again fetches
     * the list again.
     */
    @Override
    public void getKindList() {
        RetrofitHandler.getInstance().getAPIService().barterKindList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<KindBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<KindBean>> baseResponseEntity) {
                        List<KindBean> data = baseResponseEntity.getData();
                        mView.setKindList(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }
}
