/*
 * Bottom-sheet popup that shows a box purchase summary, lets the user pick a coupon and pay
 * channels, and submits the order. The constructor asks the presenter for prepay data.
 * setBuyBoxData then shows the popup, preselects the first usable coupon, recomputes mRealPayPrice
 * through refreshBtnPayText and hands that price to PayChannelUtil. Pressing pay builds a
 * PayBoxBean, and setPayBoxResultData routes the answer to a balance-only outcome, Alipay, WeChat
 * Pay or the uboat flow. The uboat flow may start the UnionPay plugin, an external app or an
 * embedded web page, then asks the user to confirm so the server can be queried. The pay button is
 * disabled while an order is in flight and re-enabled on the failure and cancel paths.
 */
package com.garratix.manghe.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.unionpay.UPPayAssistEx;
import com.garratix.manghe.R;
import com.garratix.manghe.api.BaseObserver;
import com.garratix.manghe.api.RetrofitHandler;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.contract.BuyBoxContract;
import com.garratix.manghe.databinding.PopBuyBoxBinding;
import com.garratix.manghe.enumerate.PayChannelEnum;
import com.garratix.manghe.ext.WebExtKt;
import com.garratix.manghe.listener.CouponCheckListener;
import com.garratix.manghe.listener.OnAlipayListener;
import com.garratix.manghe.presenter.BuyBoxPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.AgreementContentUtil;
import com.garratix.manghe.util.AlipayUtil;
import com.garratix.manghe.util.DoubleUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HttpUtil;
import com.garratix.manghe.util.PayChannelUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.manghe.util.WechatPayUtil;
import com.garratix.manghe.util.web.PayWebViewClient;
import com.garratix.service.base.BaseResponseEntity;
import com.garratix.service.base.RxTransformerHelper;
import com.garratix.service.dto.BoxLevelBean;
import com.garratix.service.dto.BuyBoxBean;
import com.garratix.service.dto.CouponBean;
import com.garratix.service.dto.PayBoxBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BuyBoxPopup extends MyBasePopupWindow<PopBuyBoxBinding, BuyBoxPresenter> implements BuyBoxContract.IView, CouponCheckListener, OnAlipayListener {

    /**
     * Purchase request passed in; it supplies the box id, multiple, display price, discount and
     * the base pay price.
     */
    private BuyBoxBean bean;
    /**
     * Usable coupons, refilled from each prepay response. The same list object is handed to
     * CheckCouponPopup, which flips the check flags of its entries.
     */
    private List<CouponBean> couponList = new ArrayList<>();
    //选中支付方式
    private PayChannelUtil mPayChannelUtil;
    /**
     * Channel names sent as payBy. A coupon entry is appended when a coupon is applied, and the
     * first name containing '_' is replaced by uboat.
     */
    private List<String> mCheckPayChannelList;
    //选中优惠券
    private CouponBean mCouponBean;
    private PrepayBean mPrepayBoxBean;
    private PayResultBean mPayResultBean;
    /**
     * Amount shown on the pay button: the pay price minus the applied coupon amount, set only in
     * refreshBtnPayText.
     */
    private BigDecimal mRealPayPrice;
    private PayFinishPopup mPayFinishPopup;
    /**
     * True when the last submission was balance-only (code 0), so the result is judged by
     * transferStatus instead of launching a payment SDK.
     */
    private boolean isOnlyBalancePay;
    /**
     * Part after '_' of the checked uboat channel name, e.g. "uboat_3" gives "3"; parsed later to
     * pick the channel label.
     */
    private String uboatType;


    /**
     * Static box fields are filled at once, but the popup is only shown when setBuyBoxData
     * receives the prepay response.
     */
    public BuyBoxPopup(Context context, BuyBoxBean bean) {
        super(context);
        this.bean = bean;
        //获取数据
        mPresenter.getBuyBoxData(bean.getBoxBean().getBoxId(), bean.getMultiple());

        setBoxData();
        setOpenBoxHint();
    }

    /**
     * The discount row is hidden when the discount is zero; comparing through doubleValue also
     * treats 0.00 as zero, which BigDecimal.equals would not.
     */
    private void setBoxData() {
        AgreementContentUtil.setAgreementContent(mBinding.cbAgreement, mBinding.tvUserAgreement);
        GlideUtil.getInstance().loadNormalImg(bean.getBoxBean().getIconLink(), mBinding.ivBoxImg);
        mBinding.tvBoxName.setText(bean.getBoxBean().getBoxName());
        mBinding.tvBoxPrice.setText("￥" + bean.getBoxBean().getSellPrice());
        mBinding.tvBoxCount.setText("x " + bean.getMultiple());
        if (bean.getDiscountPrice().doubleValue() == 0) {
            mBinding.tvSubPrice.setVisibility(View.GONE);
            mBinding.tvSubPriceText.setVisibility(View.GONE);
        } else {
            mBinding.tvSubPrice.setVisibility(View.VISIBLE);
            mBinding.tvSubPriceText.setVisibility(View.VISIBLE);
            mBinding.tvSubPrice.setText("-￥" + bean.getDiscountPrice().toString());

        }
        // Here no coupon is chosen and couponList is empty, so the button shows the plain pay
        // price and the coupon row reads unavailable until prepay data arrives.
        refreshBtnPayText();
    }

    @Override
    protected BuyBoxPresenter getPresenter() {
        return new BuyBoxPresenter(this, getContext());
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        //优惠券选择框
        mBinding.tvCouponText.setOnClickListener(view -> {
            //将已选中的优惠券赋值
            for (CouponBean bean : couponList) {
                // Marks only the applied coupon as checked, so the picker opens showing the
                // current selection.
                bean.setCheck(mCouponBean != null && mCouponBean.equals(bean));
            }
            CheckCouponPopup checkCouponPopup = new CheckCouponPopup(getContext(), couponList);
            checkCouponPopup.setListener(this);
            checkCouponPopup.showPopupWindow();
        });

        //确认支付
        mBinding.btnPay.setOnClickListener(view -> {
            if (!mBinding.cbAgreement.isChecked()) {
                ToastUtil.showToast("请先勾选用户协议！");
                return;
            }
            // Blocks repeated taps from submitting duplicate orders until a result or failure path
            // re-enables the button.
            mBinding.btnPay.setEnabled(false);
            PayBoxBean boxBean = new PayBoxBean();
            boxBean.setBoxId(bean.getBoxBean().getBoxId());
            boxBean.setMultiple(bean.getMultiple());
            if (mCouponBean != null) {
                boxBean.setCoupon(mCouponBean.getCouponAmount());
                boxBean.setCouponId(mCouponBean.getCouponId());
            }
            mCheckPayChannelList = mPayChannelUtil.getCheckPayChannelList();
            //为了去判断是否需要调取支付
            if (mCouponBean != null) {
                // The coupon entry does not affect getPayChannelCode, which only looks for molibi,
                // alipay and wechatPay, but it is sent in payBy.
                mCheckPayChannelList.add(PayChannelEnum.coupon.name());
            }
            // For example, molibi with alipay gives 2, molibi alone gives 0, and alipay alone or a
            // uboat entry gives 1.
            int payStatus = getPayChannelCode(mCheckPayChannelList);

            switch (payStatus) {
                case 0:
                    boxBean.setBalance(mRealPayPrice);
                    break;
                case 1:
                    boxBean.setCash(mRealPayPrice);
                    break;
                // Mixed payment spends the whole available balance and pays the rest in cash, e.g.
                // a price of 50 with a balance of 20 gives balance 20 and cash 30.
                case 2:
                    //先计算余额
                    boxBean.setBalance(new BigDecimal(mPrepayBoxBean.getAvailableBalance()));
                    //再使用总价减去余额即为 实际支付金额
                    boxBean.setCash(mRealPayPrice.subtract(boxBean.getBalance()));
                    break;
            }
            isOnlyBalancePay = payStatus == 0;
            // Only the first name containing '_' is rewritten. set keeps the list size, and the
            // loop breaks right after it.
            for (String channel : mCheckPayChannelList) {
                if (channel.contains("_")) {
                    uboatType = channel.split("_")[1];
                    mCheckPayChannelList.set(mCheckPayChannelList.indexOf(channel), PayChannelEnum.uboat.name());
                    boxBean.setUboatPayType(uboatType);
                    break;
                }
            }
            boxBean.setPayBy(mCheckPayChannelList);

            // The presenter submits the order; its answer arrives in setPayBoxResultData.
            mPresenter.payBox(boxBean);

        });
    }

    /**
     * Each level adds "name:rate% " with the rate formatted by DoubleUtil.calcdecimal. The joined
     * text replaces the %1$s placeholder in the configured hint. Double.parseDouble throws if a
     * hit rate is not numeric.
     */
    private void setOpenBoxHint() {
        String boxlevel = "";
        for (BoxLevelBean beanLevel : bean.getBoxBean().getLevels()) {
            double realLv = Double.parseDouble(beanLevel.getShowHitRate());
            boxlevel += beanLevel.getLevelName() + ":" + DoubleUtil.calcdecimal(realLv) + "% ";
        }
        String androidOpenBoxHint = InitConfigUtil.getInstance().getCommonConfig().getAndroid_open_box_hint();
        mBinding.tvOpenBoxHint.setText(androidOpenBoxHint.replace("%1$s", boxlevel));
    }

    /**
     * 0 全部使用余额支付
     * 1 全部使用线上支付
     * 2 部分线上，部分余额
     */
    public int getPayChannelCode(List<String> list) {
        // A list containing both molibi and a uboat entry returns 0, since only alipay and
        // wechatPay count as online here.
        if (list.contains(PayChannelEnum.molibi.name()) && (list.contains(PayChannelEnum.alipay.name()) || list.contains(PayChannelEnum.wechatPay.name()))) {
            return 2;
        } else if (list.contains(PayChannelEnum.molibi.name())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected PopBuyBoxBinding initViewBinding(View popupView) {
        return PopBuyBoxBinding.bind(popupView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom on show and out to the bottom on dismiss.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }


    /**
     * 回调抽赏界面数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setBuyBoxData(PrepayBean prepayBoxBean) {
        // Each response resets the coupon choice to the first usable coupon. So the refresh
        // requested after Alipay or WeChat Pay also replaces a coupon the user picked by hand.
        showPopupWindow();
        mPrepayBoxBean = prepayBoxBean;
        mCouponBean = null;
        couponList.clear();
        if (CollectionUtils.isEmpty(prepayBoxBean.getCanUseCouponList())) {
            mBinding.tvCoupon.setText("暂无可用");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b4b4b4));
            mBinding.tvCouponText.setEnabled(false);
        } else {
            couponList.addAll(prepayBoxBean.getCanUseCouponList());
            mCouponBean = prepayBoxBean.getCanUseCouponList().get(0);
            mCouponBean.setCheck(true);
            mBinding.tvCoupon.setText("-￥" + mCouponBean.getCouponAmount());
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F05F5F));
            mBinding.tvCouponText.setEnabled(true);

        }
        // Must run before the next lines, because it recomputes mRealPayPrice, which is then
        // passed to PayChannelUtil.
        refreshBtnPayText();

        // The shared PayChannelUtil instance is re-initialised on every response. Its inputs are
        // the list view, the channels, the available balance, the real price, the blend flag and
        // the uboat config.
        mPayChannelUtil = PayChannelUtil.getInstance();
        mPayChannelUtil.init(mBinding.rvPayList, prepayBoxBean.getPayBy(), new BigDecimal(prepayBoxBean.getAvailableBalance()), mRealPayPrice, prepayBoxBean.getBlendFlag(), prepayBoxBean.getUboat());
    }


    /**
     * An empty result counts as a failure. A balance-only order succeeds only when transferStatus
     * is true, and null counts as failure. Otherwise the channel reported by
     * PayChannelUtil.getPayCode chooses how to pay.
     */
    @Override
    public void setPayBoxResultData(PayResultBean result) {
        // Stored before the empty check because onPaySuccess and the uboat methods read it later.
        mPayResultBean = result;
        if (ObjectUtils.isEmpty(result)) {
            ToastUtil.showToast(getContext().getString(R.string.string_pay_fail));
            mBinding.btnPay.setEnabled(true);
            return;
        }
        if (isOnlyBalancePay) {
            Boolean transferStatus = result.getTransferStatus();
            if (transferStatus != null && transferStatus) {
                paySuccess(result);
            } else {
                payFail();
            }
        } else {
            switch (mPayChannelUtil.getPayCode()) {
                case alipay:
                    doAliPay(result);
                    break;
                case wechatPay:
                    doWechatPay();
                    break;
                case uboat:
                    doUboat();
                    break;
            }
        }


    }

    private void doUboat() {
        // pull_type arrives as a string. With 1 the result is handed to the UnionPay plugin with
        // mode "00"; with 2 to 4 it goes through loadWeb. In every case the confirmation popup
        // follows, so the user can report completion and the server is then queried.
        int pullType = Integer.parseInt(mPayResultBean.getUboatData().getPull_type());

        switch (pullType) {
            case 1:
                //直接拉起银联插件进行支付
                UPPayAssistEx.startPay(getContext(), null, null, mPayResultBean.getUboatData().getResult(), "00");
                break;
            case 2:
            case 3:
            case 4:
                //使用H5页面进行支付
                loadWeb();

                break;
        }
        showPayFinishPop();
    }

    private void showPayFinishPop() {
        // A non-numeric uboatType throws NumberFormatException, and an unlisted code leaves the
        // name blank. For example "10" gives 云闪付 and "2" gives 支付宝.
        int pType = Integer.parseInt(uboatType);

        String payChannelName = "";//标题
        switch (pType) {
            case 10:
                payChannelName = "云闪付";
                break;
            case 3:
                payChannelName = "银联";
                break;
            case 2:
                payChannelName = "支付宝";
                break;
            case 1:
                payChannelName = "微信";
                break;
            case 13:
                payChannelName = "快捷";
                break;
        }

        // A new popup is built on each call. Confirm queries the server; cancel only closes it and
        // re-enables the pay button.
        mPayFinishPopup = new PayFinishPopup(getContext());
        mPayFinishPopup.setContent("正在为您跳转到" + payChannelName + "支付!")
                .setConfirmText("支付完成")
                .setCancelText("取消支付")
                .setConfirmClickListener(view -> {
                    //支付完成，调取后台接口查询支付状态
                    checkUboatPayResult();
                })
                .setCancelClickListener(view -> {
                    mPayFinishPopup.dismiss();
                    mBinding.btnPay.setEnabled(true);
                })
                .showPopupWindow();
    }

    /**
     * Sends the order id and the merchant order number. A true answer leads to paySuccess through
     * onPaySuccess, while false, null or a request failure lead to onPayFail. The confirmation
     * popup is dismissed in each branch.
     */
    private void checkUboatPayResult() {
        //校验银联支付结果
        if (ObjectUtils.isEmpty(mPayResultBean)) {
            return;
        }

        Map params = new HashMap<>();
        params.put("orderId", String.valueOf(mPayResultBean.getOrderId()));
        params.put("outTradeNo", mPayResultBean.getUboatData().getOrderNumber());//商户订单号

        RequestBody requestBody = HttpUtil.getRequestBody(params);


        RetrofitHandler.getInstance().getAPIService().checkPayResult(requestBody)
                .compose(RxTransformerHelper.observableIO2Main(ActivityUtils.getTopActivity()))
                .subscribe(new BaseObserver<Boolean>(ActivityUtils.getTopActivity(), false) {
                    @Override
                    protected void onSuccess(BaseResponseEntity<Boolean> t) {
                        //关闭确认支付弹窗
                        mPayFinishPopup.dismiss();

                        //支付完成
                        if (t.getData() != null && t.getData()) {
                            onPaySuccess();
                        } else {
                            onPayFail(StringUtils.getString(R.string.string_pay_fail));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        mPayFinishPopup.dismiss();
                        onPayFail(StringUtils.getString(R.string.string_pay_fail));
                    }
                });
    }

    /**
     * A result holding an Alipay, WeChat or UnionPay app scheme goes to the matching app through
     * an implicit intent. An http(s) result loads as a URL in an AgentWeb attached to llWebParent.
     * Any other result is rendered as an HTML document.
     */
    private void loadWeb() {
        boolean open = mPayResultBean.getUboatData().getResult().contains("alipays://platformapi")
                || mPayResultBean.getUboatData().getResult().contains("weixin://")
                || mPayResultBean.getUboatData().getResult().contains("upwrp://uppayservice");
        if (open) {
            //使用隐式意图，拉起第三方app
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mPayResultBean.getUboatData().getResult()));
            // Without the wallet app installed nothing opens; the confirm dialog still shows.
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            AgentWeb agentWeb = WebExtKt.getAgentWeb(getContext(), mBinding.llWebParent, true, new PayWebViewClient());
            //判断h5协议
            if (mPayResultBean.getUboatData().getResult().startsWith("http")) {
                agentWeb.getUrlLoader().loadUrl(mPayResultBean.getUboatData().getResult());
            } else {
                // A null base URL renders the result string itself as inline HTML.
                agentWeb.getUrlLoader().loadDataWithBaseURL(null, mPayResultBean.getUboatData().getResult(), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * 唤起微信支付
     */
    private void doWechatPay() {
        // This popup is the pay listener. The button is re-enabled right after launching, and
        // prepay data is fetched again so the coupons and balance reflect the new state.
        WechatPayUtil wechatPay = WechatPayUtil.Companion.getInstance();
        wechatPay.setPayOrderId(String.valueOf(mPayResultBean.getOrderId()));
        wechatPay.setPayListener(this);
        wechatPay.doWechatPay(mPayResultBean.getOrderInfo());
        //需将btn 放开点击事件
        mBinding.btnPay.setEnabled(true);
        //更新数据
        mPresenter.getBuyBoxData(bean.getBoxBean().getBoxId(), bean.getMultiple());

    }


    @Override
    public void payFail() {
        // Reached for a balance-only order whose transfer did not succeed.
        ToastUtil.showToast(getContext().getString(R.string.string_pay_fail));
        //需将btn 放开点击事件
        mBinding.btnPay.setEnabled(true);
    }

    @Override
    public void prepayFail(String msg) {
        // Shows the prepay error only and does not change the pay button.
        ToastUtil.showToast(msg);
    }

    private void paySuccess(PayResultBean result) {
        // Opens the box-opening popup for the paid order, then closes this one.
        ToastUtil.showToast(getContext().getString(R.string.string_pay_success));

        new OpenBoxPopup(result.getOrderId()).showPopupWindow();
        dismiss();
    }

    /**
     * 唤起支付宝支付
     */
    private void doAliPay(PayResultBean result) {
        // The outcome arrives in onPaySuccess or onPayFail. Unlike WeChat Pay, the button is not
        // re-enabled here and waits for that callback.
        AlipayUtil.getInstance().setPayOrderId(String.valueOf(result.getOrderId())).setPayListener(this).doAlipay(result.getOrderInfo());
        //更新数据
        mPresenter.getBuyBoxData(bean.getBoxBean().getBoxId(), bean.getMultiple());
    }

    @Override
    public void onPaySuccess() {
        // Uses the result stored by the last setPayBoxResultData call.
        paySuccess(mPayResultBean);
    }

    @Override
    public void onPayFail(String msg) {
        ToastUtil.showToast(msg);
        //需将btn 放开点击事件
        mBinding.btnPay.setEnabled(true);
    }


    /**
     * There are three coupon states. An applied coupon is subtracted, e.g. a pay price of 59.00
     * with a 10 coupon shows 确认支付￥49.00. Coupons that exist but are not chosen leave blank text
     * with the row clickable. No coupons greys out the row and disables it.
     */
    @SuppressLint("SetTextI18n")
    public void refreshBtnPayText() {
        //先将实际支付设置为 盒子价格
        mRealPayPrice = bean.getPayPrice();
        //判断优惠券列表是否有数据，有数据需要，判断是否有选中，有选中设置选中的信息，没有选中设置，暂无可用
        if (mCouponBean != null) {
            mBinding.tvCoupon.setText("-￥" + mCouponBean.getCouponAmount());
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F05F5F));
            mBinding.tvCouponText.setEnabled(true);
            //真实支付处使用支付的盒子价格减去优惠券的金额
            mRealPayPrice = bean.getPayPrice().subtract(mCouponBean.getCouponAmount());
        } else if (!CollectionUtils.isEmpty(couponList)) {
            //需要将tv设置为空
            mBinding.tvCoupon.setText("");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F05F5F));
            mBinding.tvCouponText.setEnabled(true);
        } else {
            mBinding.tvCoupon.setText("暂无可用");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b4b4b4));
            mBinding.tvCouponText.setEnabled(false);
        }

        mBinding.btnPay.setText("确认支付￥" + mRealPayPrice.toString());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // mPayChannelUtil stays null until the first prepay response, so a dismiss before that
        // skips the cleanup.
        if (mPayChannelUtil != null) {
            mPayChannelUtil.onDestroy();
        }
    }

    /**
     * 选中优惠券时回调
     */
    @Override
    public void setCheckCoupon(CouponBean couponBean) {
        // Choosing the same coupon again changes nothing. A null choice removes the coupon and
        // restores the full price. The new price is pushed to PayChannelUtil so the channel
        // amounts match the button; the coupon row is only enabled after setBuyBoxData has set
        // that helper.
        if (couponBean != null && couponBean.equals(mCouponBean)) {
            return;
        }
        mCouponBean = couponBean;
        //刷新实际价格
        refreshBtnPayText();
        mPayChannelUtil.refreshPayPrice(mRealPayPrice);
    }


    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_buy_box;
    }


}
