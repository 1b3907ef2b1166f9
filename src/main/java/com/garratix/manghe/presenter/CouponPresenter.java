/*
 * Pages a coupon list filtered by one status for a recycler view. The status given at construction
 * is sent with each page request, and the returned page goes straight to the view, or setDataFail
 * is called on error.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.CouponBean;

import java.util.List;

public class CouponPresenter extends BasePresenter<BaseRecyclerViewContracat.IView> implements BaseRecyclerViewContracat.IPresenter {

    /**
     * Set once in the constructor and never changed, so showing another status takes a separate
     * presenter instance.
     */
    private String status;

    public CouponPresenter(String status, BaseRecyclerViewContracat.IView view, Context mContext) {
        super(view, mContext);
        this.status = status;
    }

    /**
     * pageNum and pageSize reach the server unchanged, so paging is decided by the caller; the
     * returned list is neither filtered nor copied here.
     */
    @Override
    public void getData(int pageNum, int pageSize) {
        RetrofitHandler.getInstance().getAPIService().getCouponListByStatus(status, pageNum, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<CouponBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<CouponBean>> baseResponseEntity) {
                        List<CouponBean> data = baseResponseEntity.getData();
                        mView.setData(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setDataFail();
                    }
                });
    }
}
