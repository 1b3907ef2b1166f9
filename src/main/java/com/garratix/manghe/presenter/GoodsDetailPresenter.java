/*
 * Fetches the boxes linked to one goods item for its detail screen: getBoxDataByGoodsId sends the
 * goods id and passes the returned box list to setBoxData unchanged.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.GoodsDetailContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;

import java.util.List;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.IView>
        implements GoodsDetailContract.IPresenter {
    public GoodsDetailPresenter(GoodsDetailContract.IView view, Context mContext) {
        super(view, mContext);
    }


    /**
     * The goods id is passed straight to the API method with no request body built, unlike the
     * order presenters that build a body with HttpUtil.
     */
    @Override
    public void getBoxDataByGoodsId(long goodsId) {
        RetrofitHandler.getInstance().getAPIService().getBoxDataByGoodsId(goodsId)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<BoxBean>>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> basePostEntity) {
                        List<BoxBean> boxBeanList = basePostEntity.getData();
                        mView.setBoxData(boxBeanList);
                    }

                    @Override
                    protected void onFailure(int errorType, String errorMsg) {

                    }
                });
    }
}
