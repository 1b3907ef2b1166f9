/*
 * Runs the goods purchase flow in two requests. prepayGoods sends a goods id and a multiple and
 * delivers the prepay result to setPrepayBean. payGoods submits the payment bean to buyGoods and
 * delivers the result to setPayBoxResultData. A failed payment shows the pay-fail string as a
 * toast.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.GoodsConfirmOrderContract;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.PayGoodsBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.util.HashMap;

import okhttp3.RequestBody;

public class GoodsConfirmOrderPresenter extends BasePresenter<GoodsConfirmOrderContract.IView>
        implements GoodsConfirmOrderContract.IPresenter {
    public GoodsConfirmOrderPresenter(GoodsConfirmOrderContract.IView view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void prepayGoods(long goodsId, int multiple) {
        // The keys goodsId and multiple become the body fields. multiple is sent exactly as given,
        // because no range check is done here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("multiple", multiple);
        RequestBody requestBody = HttpUtil.getRequestBody(map);
        RetrofitHandler.getInstance().getAPIService().prepayGoods(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PrepayBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PrepayBean> basePostEntity) {
                        PrepayBean prepayBean = basePostEntity.getData();
                        mView.setPrepayBean(prepayBean);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {
                    }
                });
    }

    @Override
    public void payGoods(PayGoodsBean payGoodsBean) {
        // The bean is serialized whole, so its fields decide the request keys; the endpoint called
        // is buyGoods, although the method is named payGoods.
        RequestBody requestBody = HttpUtil.getRequestBody(payGoodsBean);
        RetrofitHandler.getInstance().getAPIService().buyGoods(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PayResultBean>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<PayResultBean> basePostEntity) {
                        PayResultBean payResultBean = basePostEntity.getData();
                        mView.setPayBoxResultData(payResultBean);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {
                        // Only the fixed pay-fail text is shown; the server's errorMsg is not
                        // used.
                        ToastUtil.showToast(mContext.getResources().getString(R.string.string_pay_fail));
                    }
                });
    }
}
