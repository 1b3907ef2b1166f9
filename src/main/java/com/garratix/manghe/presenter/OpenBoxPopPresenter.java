/*
 * Backs the open-box popup with three requests keyed by an order id: one returning a string map,
 * one opening a single box, and one opening all boxes. Each builds the same API service, shared
 * transformer and BaseObserver chain. Results reach the view only when ObjectUtils.isEmpty reports
 * the data as non-empty; empty results and failures leave the view untouched.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.OpenBoxPopContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.GoodsBean;

import java.util.List;
import java.util.Map;

public class OpenBoxPopPresenter extends BasePresenter<OpenBoxPopContract.IView> implements OpenBoxPopContract.IPresenter {


    public OpenBoxPopPresenter(OpenBoxPopContract.IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Uses the single-argument BaseObserver, unlike the other two methods here, which pass false
     * as a second argument. The map is forwarded only when it is non-empty, so an empty map or
     * null data produces no setBoxMultiple call.
     */
    @Override
    public void getBoxMultiple(long orderId) {
        RetrofitHandler.getInstance()
                .getAPIService()
                .getBoxMultipleByOrderId(orderId)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Map<String, String>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Map<String, String>> baseResponseEntity) {
                        if (!ObjectUtils.isEmpty(baseResponseEntity.getData())) {
                            mView.setBoxMultiple(baseResponseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }

    /**
     * The returned GoodsBean is checked with ObjectUtils.isEmpty rather than a plain null test. It
     * is forwarded to setGoodsBean only when isEmpty returns false.
     */
    @Override
    public void openBox(long orderId) {
        RetrofitHandler.getInstance()
                .getAPIService()
                .openBox(orderId)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<GoodsBean>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<GoodsBean> baseResponseEntity) {
                        if (!ObjectUtils.isEmpty(baseResponseEntity.getData())) {
                            mView.setGoodsBean(baseResponseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        //开箱失败
                    }
                });
    }

    /**
     * Example: a response of three goods calls setAllGoodsBean with all three. An empty list or
     * null data results in no view call, the same outcome as a failed request.
     */
    @Override
    public void openAllBox(long orderId) {
        RetrofitHandler.getInstance()
                .getAPIService()
                .openBoxAll(orderId)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext,false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<GoodsBean>> baseResponseEntity) {
                        List<GoodsBean> goodsBeanList = baseResponseEntity.getData();
                        if (!ObjectUtils.isEmpty(goodsBeanList)) {
                            mView.setAllGoodsBean(goodsBeanList);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        //全部开箱失败
                    }
                });
    }
}
