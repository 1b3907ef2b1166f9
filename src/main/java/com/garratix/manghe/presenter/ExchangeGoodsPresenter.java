/*
 * Pages the goods that can be taken in exchange for one cabinet item. The kind id and the item
 * chosen at construction supply the filter for every request. Each page's list goes to the view
 * unchanged, or setDataFail is called on error.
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
import com.garratix.service.dto.GoodsBean;

import java.math.BigDecimal;
import java.util.List;

public class ExchangeGoodsPresenter extends BasePresenter<BaseRecyclerViewContracat.IView<GoodsBean>>
        implements BaseRecyclerViewContracat.IPresenter {

    /**
     * Both fields are set once in the constructor, so every page request uses the same kind, price
     * and goods id. mBean must be non-null when getData runs, because getData reads its price and
     * goods id.
     */
    private Long mKindId;
    private BoxCabinetBean mBean;

    public ExchangeGoodsPresenter(BaseRecyclerViewContracat.IView<GoodsBean> view, Context mContext, Long mKindId, BoxCabinetBean mBean) {
        super(view, mContext);
        this.mKindId = mKindId;
        this.mBean = mBean;
    }

    @Override
    public void getData(int pageNum, int pageSize) {
        // The item's sell price is wrapped in a BigDecimal for the query, alongside its goods id
        // and the page number and size, which are passed through unchanged.
        RetrofitHandler.getInstance().getAPIService()
                .getBarterGoodsListByKindId(mKindId, new BigDecimal(mBean.getSellPrice()), mBean.getGoodsId(), pageNum, pageSize)
                .compose(RxTransformerHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<GoodsBean>> baseResponseEntity) {
                        mView.setData(baseResponseEntity.getData());
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        mView.setDataFail();
                    }
                });
    }
}
