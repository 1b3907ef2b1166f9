/*
 * Shows what a box opening produced: a grid of the won goods with their total price, plus a
 * horizontal row of recommended boxes loaded from the server. The constructor stores the goods and
 * box id, starts the recommendation request, then fills the goods grid and the total. The box
 * adapter is built empty in initView and filled later by the request's success callback, so it
 * must exist before the response arrives.
 */
package com.garratix.manghe.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garratix.manghe.R;
import com.garratix.manghe.adapter.OpenBoxResultBoxAdapter;
import com.garratix.manghe.adapter.OpenBoxResultGoodsAdapter;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopOpenBoxResultBinding;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.GoodsBean;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

public class OpenBoxResultPopup extends MyBasePopupWindow<PopOpenBoxResultBinding, BasePresenter> {

    private List<GoodsBean> goodsBeans;
    private long boxId;
    private OpenBoxResultGoodsAdapter mOpenBoxResultGoodsAdapter;
    private OpenBoxResultBoxAdapter mOpenBoxResultBoxAdapter;

    public OpenBoxResultPopup(Context context, List<GoodsBean> goodsBeans, long boxId) {
        super(context);
        this.goodsBeans = goodsBeans;
        this.boxId = boxId;
        // Runs before initData, and relies on mBinding and the box adapter already being set up
        // when super(context) returns.
        getBoxRecommend();
        initData();
    }

    private void initData() {
        // Uses up to three columns: two goods give two columns, and five goods give three columns
        // over two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.min(goodsBeans.size(), 3));
        mBinding.rvGoods.setLayoutManager(gridLayoutManager);
        mOpenBoxResultGoodsAdapter = new OpenBoxResultGoodsAdapter(goodsBeans);
        mBinding.rvGoods.setAdapter(mOpenBoxResultGoodsAdapter);

        // The total is the sum of each item's sell price times its multiple. For example, 9.90 x 2
        // plus 5.00 x 1 gives 24.80, shown after a currency sign.
        BigDecimal allPrice = new BigDecimal(0);
        for (GoodsBean goodsBean : goodsBeans) {
            allPrice = allPrice.add(goodsBean.getSellPrice().multiply(new BigDecimal(goodsBean.getMultiple())));
        }
        mBinding.tvAllPrice.setText(MessageFormat.format("￥{0}", allPrice.toString()));
    }

    private void getBoxRecommend() {
        RetrofitHandler.getInstance().getAPIService().getBoxRecommend(boxId)
                .compose(RxTransformerHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<List<BoxBean>>(getContext(), false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<List<BoxBean>> data) {
                        // Replaces the recommended box list with the response data. On failure
                        // nothing happens, and the row stays empty.
                        mOpenBoxResultBoxAdapter.setNewInstance(data.getData());
                    }

                    @Override
                    protected void onFailure(int code, String errStr) {

                    }
                });
    }

    @Override
    protected PopOpenBoxResultBinding initViewBinding(View view) {
        return PopOpenBoxResultBinding.bind(view);
    }

    @Override
    protected void initView() {
        // Play again only closes the popup.
        mBinding.tvPlayAgain.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.rvBox.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mOpenBoxResultBoxAdapter = new OpenBoxResultBoxAdapter(null);
        mBinding.rvBox.setAdapter(mOpenBoxResultBoxAdapter);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_open_box_result;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
