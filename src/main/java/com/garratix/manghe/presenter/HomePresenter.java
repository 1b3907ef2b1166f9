/*
 * Loads the two data sets of the home screen with two separate requests: the activity list for
 * setHomeActivityLists and the box kind list for setBoxKindList. Neither call depends on the
 * other, so they can be made in either order and their results arrive separately.
 */
package com.garratix.manghe.presenter;

import android.content.Context;

import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.contract.HomeContract;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.HomeActiveBean;
import com.garratix.service.dto.KindBean;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.IView>
        implements HomeContract.IPresenter {
    public HomePresenter(HomeContract.IView view, Context mContext) {
        super(view, mContext);
    }

    /**
     * The activity list goes to the view exactly as the server returned it.
     */
    @Override
    public void getHomeActivityLists() {
        RetrofitHandler.getInstance().getAPIService().getHomeActivityLists()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<HomeActiveBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<HomeActiveBean>> baseResponseEntity) {
                        List<HomeActiveBean> data = baseResponseEntity.getData();
                        mView.setHomeActivityLists(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        // On failure the view is still called, with null, so setHomeActivityLists
                        // must treat null as having no activities to show.
                        mView.setHomeActivityLists(null);
                    }
                });
    }

    /**
     * Unlike the activity list, a failed kind request calls nothing on the view, so any kind list
     * the view already shows stays as it was.
     */
    @Override
    public void getBoxKindList() {
        RetrofitHandler.getInstance().getAPIService().boxKindList()
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<KindBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<KindBean>> baseResponseEntity) {
                        List<KindBean> data = baseResponseEntity.getData();
                        mView.setBoxKindList(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }


}
