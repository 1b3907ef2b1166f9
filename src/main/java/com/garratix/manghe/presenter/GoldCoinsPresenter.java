/*
 * Pages the gold coin balance statement for a recycler list. getData sends the page number and
 * size to balanceStatement and passes the returned entries to the view, or calls setDataFail on
 * error.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.GoldCoinsBean;

import java.util.List;

public class GoldCoinsPresenter extends BasePresenter<BaseRecyclerViewContracat.IView> implements BaseRecyclerViewContracat.IPresenter {

    public GoldCoinsPresenter(BaseRecyclerViewContracat.IView view, Context mContext) {
        super(view, mContext);
    }

    /**
     * The page arguments go to the server unchanged, so page 2 with size 20 requests that page;
     * the entries are shown in the order the server returns them.
     */
    @Override
    public void getData(int pageNum, int pageSize) {
        RetrofitHandler.getInstance().getAPIService().balanceStatement(pageNum, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<GoldCoinsBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<GoldCoinsBean>> baseResponseEntity) {
                        List<GoldCoinsBean> data = baseResponseEntity.getData();
                        mView.setData(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setDataFail();
                    }
                });
    }
}
