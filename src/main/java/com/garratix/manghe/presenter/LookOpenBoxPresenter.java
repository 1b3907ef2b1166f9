/*
 * Fetches the open-box listing with a single request that takes no parameters, and passes the
 * returned list to the view.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.LookOpenBoxContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.LookOpenBoxBean;

import java.util.List;

public class LookOpenBoxPresenter extends BasePresenter<LookOpenBoxContract.IView> implements LookOpenBoxContract.IPresenter {

    public LookOpenBoxPresenter(LookOpenBoxContract.IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Builds its observer with the two-argument BaseObserver constructor and false. The list
     * reaches setLookOpenBoxData unchecked, so the view must accept both null and an empty list.
     */
    @Override
    public void getLookOpenBoxData() {
        RetrofitHandler.getInstance()
                .getAPIService()
                .getLookOpenBoxData()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<LookOpenBoxBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<LookOpenBoxBean>> baseResponseEntity) {
                        List<LookOpenBoxBean> openBoxBeanList = baseResponseEntity.getData();
                        mView.setLookOpenBoxData(openBoxBeanList);
                    }

                    // A failure produces no view callback, so whatever the view showed before
                    // stays in place.
                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }
}
