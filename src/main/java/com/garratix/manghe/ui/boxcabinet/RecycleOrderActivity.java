/*
 * Confirms a recycle order for the cabinet items passed in the intent under "BoxCabinetBeans".
 * init splits them: items whose canRecycle is "1" fill the main list, add their recycle price to
 * the total and contribute their cabinet ids, and all other items appear in a non-scrolling header
 * list. The footer shows the total and a button that opens a confirmation popup. Confirming posts
 * the collected cabinet ids to the recycle endpoint and closes the screen when the response
 * carries the success code.
 */
package com.garratix.manghe.ui.boxcabinet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.RecycleOrderAdapter;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.BaseRecyclerViewActivity;
import com.garratix.manghe.base.BaseRecyclerViewContracat;
import com.garratix.manghe.databinding.HeadRecycleOrderBinding;
import com.garratix.manghe.databinding.IncludeBottomPayOrderBinding;
import com.garratix.manghe.popup.CommonHintPopup;
import com.garratix.manghe.presenter.RecycleOrderPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.manghe.util.html.HtmlUtil;
import com.garratix.service.HttpCode;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.CommonConfigDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * @className RecycleOrderActivity
 * @sign 回收订单确认页面
 */
public class RecycleOrderActivity extends BaseRecyclerViewActivity<BoxCabinetBean> {

    /**
     * Exact sum of the recycle prices of recyclable items; a blank price counts as 0. It is shown
     * in the footer.
     */
    private BigDecimal mAllPrice;
    /**
     * Cabinet ids of recyclable items only; these are the whole request body sent by recycleGoods.
     */
    private List<Long> mCabinetIds;
    private IncludeBottomPayOrderBinding mBottomBinding;
    /**
     * Raw list from the intent, including items that cannot be recycled.
     */
    private List<BoxCabinetBean> mBoxCabinetBeans;
    private List<BoxCabinetBean> mCanRecycleList;
    /**
     * Items whose flag is anything other than "1"; they are only displayed in the header and never
     * sent.
     */
    private List<BoxCabinetBean> mNotRecycleList;

    @Override
    protected BaseRecyclerViewContracat.IPresenter getPresenter() {
        return new RecycleOrderPresenter(this,this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RecycleOrderAdapter(mCanRecycleList);
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.viewRecyclerHeader)
                .setTitleContent(getString(R.string.string_confirm_order))
                .setBackOnClickListener(null);
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setEnableRefresh(false);
        // The caller must supply this extra, because the loop below iterates it without a null
        // check.
        mBoxCabinetBeans = (List<BoxCabinetBean>) getIntent().getSerializableExtra("BoxCabinetBeans");
        mAllPrice = new BigDecimal(0);
        mCabinetIds = new ArrayList<>();
        mCanRecycleList = new ArrayList<>();
        mNotRecycleList = new ArrayList<>();
        // getAdapter, getHeaderView and addFooterView read these lists and the total, so they are
        // filled here, ahead of super.init().
        for (BoxCabinetBean boxCabinetBean : mBoxCabinetBeans) {
            // Example: A (flag "1", price "12.50"), B (flag "1", price ""), C (flag "0", price
            // "8") gives a total of 12.50, ids [A, B], and C in the header. A null flag would
            // throw here.
            if (boxCabinetBean.getCanRecycle().equals("1")) {
                // BigDecimal keeps the sum exact. A non-numeric price would throw
                // NumberFormatException.
                mAllPrice = mAllPrice.add(new BigDecimal(TextUtils.isEmpty(boxCabinetBean.getRecyclePrice()) ? "0" : boxCabinetBean.getRecyclePrice()));
                mCabinetIds.add(Long.valueOf(boxCabinetBean.getCabinetId()));
                mCanRecycleList.add(boxCabinetBean);
            } else {
                mNotRecycleList.add(boxCabinetBean);
            }
        }

        super.init();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected View addFooterView() {
        View footer = LayoutInflater.from(this).inflate(R.layout.include_bottom_pay_order, null);
        mBottomBinding = IncludeBottomPayOrderBinding.bind(footer);
        // The total is inserted with toString, so its scale is kept (12.50 shows as "12.50"), and
        // it is wrapped in a red span.
        HtmlUtil.fromHtml("总价：¥<span style='color:#F05F5F;'>"+mAllPrice.toString()+"</span>魔力币",mBottomBinding.tvOrderInfo);
        mBottomBinding.tvPayOrder.setText(R.string.string_confirm_recycle_order);
        // Tapping the button only opens the confirmation; the request is sent from the popup's
        // confirm action.
        mBottomBinding.tvPayOrder.setOnClickListener(v ->
                showHintPopup()
        );
        return footer;
    }

    @Override
    protected View getHeaderView() {
        // When every item is recyclable, no header view is supplied.
        if (CollectionUtils.isEmpty(mNotRecycleList)) return null;
        HeadRecycleOrderBinding headBinding = HeadRecycleOrderBinding.bind(LayoutInflater.from(this).inflate(R.layout.head_recycle_order, null));
        // Vertical scrolling is disabled on this nested list so that it does not scroll
        // independently inside the outer recycler.
        headBinding.rvNotRecycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        headBinding.rvNotRecycle.setAdapter(new RecycleOrderAdapter(mNotRecycleList));
        return headBinding.getRoot();
    }


    /**
     * 展示回收提示弹框
     */
    private void showHintPopup() {
        // The popup text defaults to a string resource and is replaced by the config's text
        // whenever a config object exists, even if that field is empty.
        CommonConfigDto commonConfig = InitConfigUtil.getInstance().getCommonConfig();
        String content = getString(R.string.recovery_popup_alert);
        if(!ObjectUtils.isEmpty(commonConfig))  content = commonConfig.getRecovery_popup_alert();
        CommonHintPopup popup = new CommonHintPopup(this);
        popup.setContent(content)
                .setConfirmText(getString(R.string.string_confirm))
                .setCancelText(getString(R.string.string_cancel))
                .setConfirmClickListener(v -> {
                    //回收商品
                    recycleGoods();
                    // The request runs asynchronously, so the popup closes before the result
                    // arrives.
                    popup.dismiss();
                })
                .setCancelClickListener(v -> {
                    popup.dismiss();
                }).showPopupWindow();

    }

    /**
     * 回收商品
     */
    private void recycleGoods() {
        // Only recyclable cabinet ids are posted; the total price is not part of the request.
        RequestBody requestBody = HttpUtil.getRequestBody(mCabinetIds);
        RetrofitHandler.getInstance().getAPIService().recycleGoods(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<String>(this) {

                    @Override
                    protected void onSuccess(BaseResponseEntity<String> baseResponse) {
                        // A delivered response counts as success only with HttpCode.SUCCESS_CODE;
                        // any other code leaves the screen open with a failure toast.
                        if (baseResponse.getCode() == HttpCode.SUCCESS_CODE) {
                            ToastUtil.showToast("回收成功！");
                            finish();
                        } else {
                            ToastUtil.showToast("回收失败！");
                        }
                    }

                    @Override
                    protected void onFailure(int code, String throwable) {
                        // On the failure path the screen stays open, so the user can confirm
                        // again.
                        ToastUtil.showToast("回收失败！");
                    }
                });
    }

}
