/*
 * Fetches what a box detail screen needs through two independent calls keyed by box id. One gets
 * the box itself, delivered to setBoxData, and the other gets its records, delivered to
 * setBoxRecordData. Nothing here orders the two calls, and neither failure reaches the view.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.constant.Constants;
import com.garratix.manghe.contract.BoxDetailContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

/**
 * 功能类，盒子详情
 */
public class BoxDetailPresenter extends BasePresenter<BoxDetailContract.IView>
        implements BoxDetailContract.IPresenter {
    public BoxDetailPresenter(BoxDetailContract.IView mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getBoxData(long boxId) {
        RetrofitHandler.getInstance().getAPIService().getBoxByBoxId(boxId)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<BoxBean>(mContext) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<BoxBean> baseResponseEntity) {
                        BoxBean data = baseResponseEntity.getData();
                        mView.setBoxData(data);
                    }

                    // The failure is ignored, so the view keeps what it showed before and gets no
                    // error callback.
                    @Override
                    protected void onFailure(int errorCode, String msg) {

                    }
                });
    }

    @Override
    public void getBoxRecordByBoxId(long boxId) {
        // This always asks for the fixed Constants.page and Constants.pageSize, so only that one
        // page of records is loaded. There is no page parameter.
        RetrofitHandler.getInstance().getAPIService().getBoxRecordByBoxId(boxId, Constants.page, Constants.pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<GoodsBean>> baseResponseEntity) {
                        List<GoodsBean> data = baseResponseEntity.getData();
                        mView.setBoxRecordData(data);
                    }

                    // Failure is ignored here too; setBoxRecordData is simply never called.
                    @Override
                    protected void onFailure(int errorCode, String msg) {

                    }
                });
    }

}
