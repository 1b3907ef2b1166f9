/*
 * Loads one page of cabinet items for a list view. getData requests the page and size it is given
 * and hands the returned list to setData. It calls setDataFail on failure, so the view gets
 * exactly one of the two callbacks per request.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxCabinetBean;

import java.util.List;

/**
 * 功能类，盒柜列表
 */
public class BoxCabinetPresenter extends BasePresenter<BaseRecyclerViewContracat.IView>
        implements BaseRecyclerViewContracat.IPresenter {
    public BoxCabinetPresenter(BaseRecyclerViewContracat.IView mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getData(int page, int pageSize) {
        RetrofitHandler.getInstance().getAPIService().getCabinetList(page, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxCabinetBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxCabinetBean>> baseResponseEntity) {
                        // The data is passed through unchanged, so a null or empty list reaches
                        // setData as is. Paging is driven entirely by the caller's page argument.
                        List<BoxCabinetBean> data = baseResponseEntity.getData();
                        mView.setData(data);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        mView.setDataFail();
                    }
                });
    }
}
