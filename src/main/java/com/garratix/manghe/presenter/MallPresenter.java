/*
 * Supplies the mall screen with its category list and with paged goods for a chosen category and
 * sort order. Each request follows the same API service, shared transformer and BaseObserver
 * chain. Results reach the view through setKindData or setGoodsData.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.MallContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.KindBean;

import java.util.List;

public class MallPresenter extends BasePresenter<MallContract.IView> implements MallContract.IPresenter {

    public MallPresenter(MallContract.IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Fetches all categories with no parameters. The list goes to setKindData as returned, with no
     * null or empty check.
     */
    @Override
    public void getKindData() {
        RetrofitHandler.getInstance()
                .getAPIService()
                .mallKindList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<KindBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<KindBean>> baseResponseEntity) {
                        List<KindBean> kindBeanList = baseResponseEntity.getData();
                        mView.setKindData(kindBeanList);
                    }

                    // The failure is dropped without a view call, so the category list the view
                    // already holds is left as it is.
                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }

    /**
     * Loads one page of goods by kindId, orderColumn and ascOrDesc. Success forwards the list
     * unchecked, even when it is null or empty. A failure makes no view callback, so the view
     * keeps its previous goods.
     */
    @Override
    public void getGoodsData(long kindId, String orderColumn, String ascOrDesc, Integer pageSize, Integer pageNo) {
        // The sort inputs are not checked here: orderColumn and ascOrDesc go to the server exactly
        // as given. kindId is a primitive long, so it can never be null.
        RetrofitHandler.getInstance()
                .getAPIService()
                .mallGoodList(kindId, orderColumn, ascOrDesc, pageNo, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<GoodsBean>> baseResponseEntity) {
                        List<GoodsBean> goodsBeanList = baseResponseEntity.getData();
                        mView.setGoodsData(goodsBeanList);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }
}
