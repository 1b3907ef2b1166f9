/*
 * Loads unopened-box data for the main screen. It answers the view with null when the user is not
 * logged in or the request fails, and it lets at most one request through per second.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.MainContract;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;

import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {
    /**
     * Time in milliseconds of the last request actually sent. It starts at 0, so the first
     * logged-in call always goes through.
     */
    private long requestDataTime;

    public MainPresenter(MainContract.IView iView, Context context) {
        super(iView, context);
    }

    @Override
    public void getUnOpenBoxData() {
        // The login check runs before the throttle, so a logged-out call neither sends a request
        // nor moves requestDataTime.
        if (!LoginUtil.getInstance().isLogin()) {
            mView.setUnOpenBoxData(null);
            return;
        }

        // Example: after a send at 5000 ms, a call at 5600 (gap 600) returns with no view
        // callback, while a call at 6000 (gap 1000) proceeds.
        long currTime = System.currentTimeMillis();
        if (currTime - requestDataTime < 1000) return; //一秒内不请求数据
        requestDataTime = currTime;

        RetrofitHandler.getInstance()
                .getAPIService()
                .getBoxMultipleByOrderId(null)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResponseEntity) {
                        Map<String, String> data = baseResponseEntity.getData();
                        mView.setUnOpenBoxData(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setUnOpenBoxData(null);
                    }
                });
    }
}
