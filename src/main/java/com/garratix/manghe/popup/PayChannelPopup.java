/*
 * Shows a bottom sheet listing payment channels and reports which ones the user checked when they
 * tap pay. The full constructor passes the list view, channel names, balance, price to pay and
 * blend flag to a PayChannelUtil, which builds and tracks the selectable list. The popup itself
 * keeps only those values and a listener. The selection is handed out through
 * checkPayChannelListener, and the util is torn down in onDismiss.
 */
package com.garratix.manghe.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.garratix.manghe.R;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopPayChannelBinding;
import com.garratix.manghe.util.PayChannelUtil;

import java.math.BigDecimal;
import java.util.List;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PayChannelPopup extends MyBasePopupWindow<PopPayChannelBinding, BasePresenter> {

    /**
     * Callback that receives the list of checked channel strings as the util reports them.
     */
    public interface checkPayChannelListener {
        void onCheckPayChannel(List<String> checkPayChannelList);
    }

    private BigDecimal balance;
    private BigDecimal payPrice;
    private List<String> channelList;
    private String blendFlag;
    private PayChannelUtil mPayChannelUtil;
    private checkPayChannelListener onCheckPayChannelListener;

    /**
     * Initialises the util right after super(context), so it relies on mBinding already holding
     * the bound layout at that point.
     */
    public PayChannelPopup(Context context, BigDecimal balance, BigDecimal payPrice, List<String> channelList, String blendFlag) {
        super(context);
        this.balance = balance;
        this.payPrice = payPrice;
        this.channelList = channelList;
        this.blendFlag = blendFlag;

        mPayChannelUtil = PayChannelUtil.getInstance();
        mPayChannelUtil.init(mBinding.rvPayList, channelList, balance, payPrice, blendFlag);
    }

    /**
     * Leaves mPayChannelUtil null, so tapping pay reports nothing and dismissing skips the
     * teardown.
     */
    public PayChannelPopup(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // The selection is read before dismiss(), because onDismiss calls onDestroy on the util.
        // The listener is optional, and without a util there is no selection to report.
        mBinding.tvPay.setOnClickListener(view -> {
            if (onCheckPayChannelListener != null && mPayChannelUtil != null) {
                onCheckPayChannelListener.onCheckPayChannel(mPayChannelUtil.getCheckPayChannelList());
            }
            dismiss();
        });
    }

    /**
     * Runs the base dismissal handling first, then releases the util. This happens after any pay
     * click, which has already read the selection.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (mPayChannelUtil != null) {
            mPayChannelUtil.onDestroy();
        }
    }

    @Override
    protected PopPayChannelBinding initViewBinding(View view) {
        return PopPayChannelBinding.bind(view);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_pay_channel;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * The listener is optional and may be set any time before pay is tapped. A null value simply
     * turns off reporting.
     */
    public void setOnCheckPayChannelListener(checkPayChannelListener checkPayChannelListener) {
        onCheckPayChannelListener = checkPayChannelListener;
    }
}
