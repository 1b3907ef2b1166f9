/*
 * Loads the user's collected boxes for a recycler list. getData fetches the collect list from the
 * API service and keeps only the boxes that CollectUtil reports as collected for their box id. It
 * then hands the filtered list to the view, or calls setDataFail when the request fails.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.util.CollectUtil;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;

import java.util.ArrayList;
import java.util.List;

public class CollectPresenter extends BasePresenter<BaseRecyclerViewContracat.IView> implements BaseRecyclerViewContracat.IPresenter {

    public CollectPresenter(BaseRecyclerViewContracat.IView view, Context mContext) {
        super(view, mContext);
    }

    /**
     * pageNum and pageSize are never sent, so each call fetches the full collect list whatever
     * page is asked for.
     */
    @Override
    public void getData(int pageNum, int pageSize) {
        RetrofitHandler.getInstance().getAPIService().getCollectList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> baseResponseEntity) {
                        List<BoxBean> data = baseResponseEntity.getData();
                        // A new list is built instead of filtering the server's list in place. For
                        // example, boxes with ids 1, 2 and 3, where only 2 is marked collected in
                        // CollectUtil, give a list holding just box 2.
                        List<BoxBean> list = new ArrayList<>();
                        for (BoxBean bean : data) {
                            if (CollectUtil.getInstance().isCollect(bean.getBoxId())) {
                                list.add(bean);
                            }
                        }
                        mView.setData(list);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setDataFail();
                    }
                });
    }
}
