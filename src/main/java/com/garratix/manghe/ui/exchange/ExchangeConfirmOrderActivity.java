/*
 * Confirms swapping an owned cabinet item for a goods item. Both items come from the intent and
 * are displayed, and the payable amount is computed as barter price minus the cabinet item's sell
 * price, floored at zero. init requests prepay data, which is expected through setPrepayData; the
 * order button does nothing until that data is set. With nothing to pay, the button sends the
 * barter request directly; otherwise a channel popup collects payment methods first. The result
 * arrives in setPayBoxResultData, which either starts Alipay or WeChat Pay (answered via
 * onPaySuccess/onPayFail) or returns to the main screen.
 */
package com.garratix.manghe.ui.exchange;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.ExChangeConfirmOrderContract;
import com.garratix.manghe.databinding.ActivityExchangeConfirmOrderBinding;
import com.garratix.manghe.enumerate.PayChannelEnum;
import com.garratix.manghe.listener.OnAlipayListener;
import com.garratix.manghe.popup.PayChannelPopup;
import com.garratix.manghe.presenter.ExChangeConfirmOrderPresenter;
import com.garratix.manghe.ui.main.MainActivity;
import com.garratix.manghe.util.AlipayUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.manghe.util.WechatPayUtil;
import com.garratix.manghe.util.html.HtmlUtil;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.PayBarterBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * @className ExchangeConfirmOrderActivity
 */
public class ExchangeConfirmOrderActivity extends BaseActivity<ActivityExchangeConfirmOrderBinding, ExChangeConfirmOrderPresenter> implements ExChangeConfirmOrderContract.IView, OnAlipayListener {

    private GoodsBean mGoodsBean;
    private BigDecimal mBarterPrice;
    private BoxCabinetBean mBoxCabinetBean;
    /**
     * Payable amount after subtracting the sell price; it is never negative.
     */
    private BigDecimal mPayPrice;
    /**
     * Null until setPrepayData runs; the order button ignores taps while it is null.
     */
    private PrepayBean mPrepayBean;
    private BigDecimal mRecyclePrice;
    /**
     * Set only on the popup path, and read only when mIsUsePay is true.
     */
    private List<String> payChannels;
    /**
     * Fixed in initGoodsInfo as payable > 0; decides both the button path and the result handling.
     */
    private boolean mIsUsePay;


    @Override
    protected ExChangeConfirmOrderPresenter initPresenter() {
        return new ExChangeConfirmOrderPresenter(this, this);
    }


    @Override
    protected ActivityExchangeConfirmOrderBinding getViewBinding() {
        return ActivityExchangeConfirmOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {

        new HeadCommonUtil(mBinding.viewConfirmOrderHeader)
                .setTitleContent(getString(R.string.string_confirm_order))
                .setBackOnClickListener(null);

        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        mBoxCabinetBean = (BoxCabinetBean) getIntent().getSerializableExtra("BoxCabinetBean");

        initGoodsInfo();

        // Both extras must be present, because this line dereferences them even when initGoodsInfo
        // returned early.
        mPresenter.prepayBarter(mGoodsBean.getGoodsId(), mBoxCabinetBean.getCabinetId());
    }

    private void initGoodsInfo() {
        // With a missing item, the prices and payable amount stay null.
        if (ObjectUtils.isEmpty(mGoodsBean) || ObjectUtils.isEmpty(mBoxCabinetBean))
            return;

        //兑换商品信息
        GlideUtil.getInstance().loadNormalImg(mGoodsBean.getIconLink(), mBinding.ivGoodsImg);
        // new BigDecimal on the two price strings throws if either is empty or non-numeric.
        GlideUtil.getInstance().loadNormalImg(mBoxCabinetBean.getIconLink(), mBinding.ivExchangeGoodsImg);
        mBinding.tvGoodsName.setText(mGoodsBean.getGoodsName());
        mBinding.tvExchangeGoodsName.setText(mBoxCabinetBean.getGoodsName());
        //兑换商品价格
        mBinding.tvGoodsPrice.setText(mGoodsBean.getBarterPrice());
        //回收商品价格
        mBinding.tvExchangeGoodsPrice.setText(mBoxCabinetBean.getSellPrice());
        //换购价格
        mBarterPrice = new BigDecimal(mGoodsBean.getBarterPrice());
        //回收价格
        mRecyclePrice = new BigDecimal(mBoxCabinetBean.getSellPrice());
        //需支付的价格
        mPayPrice = mBarterPrice.subtract(mRecyclePrice);
        //如果支付价为负数时，改变支付价格为0
        if (mPayPrice.doubleValue() < 0) mPayPrice = new BigDecimal(0);
        //判断是否显示支付菜单
        mIsUsePay = mPayPrice.doubleValue() > 0;
        // Example: barter "30.00" and sell "12.5" give 17.50 and payment is needed; barter "10"
        // and sell "15" give -5, which is replaced by 0, so mIsUsePay is false and "0" is shown.
        mBinding.tvPayPrice.setText("￥" + mPayPrice);
        HtmlUtil.fromHtml("合计：<span style='color:#F05F5F;'>¥" + mPayPrice + "</span>元", mBinding.includeBottomPayOrder.tvOrderInfo);
        mBinding.includeBottomPayOrder.tvPayOrder.setText(getResources().getString(R.string.string_exchange_now));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Prepay data is required first, because the popup needs its balance, channels and blend
        // flag.
        mBinding.includeBottomPayOrder.tvPayOrder.setOnClickListener(v -> {
            //立即兑换
            if (ObjectUtils.isEmpty(mPrepayBean)) return;

            //判断是否显示支付功能
            if (!mIsUsePay) {
                // Nothing to pay, so no channel is chosen and payBy is sent as null.
                PayBarterBean request = getPayBarterBean(null);
                mPresenter.payBarter(request);
                return;
            }
            // A null available balance is treated as 0 before it is handed to the popup together
            // with the payable amount.
            PayChannelPopup popup = new PayChannelPopup(this, new BigDecimal(mPrepayBean.getAvailableBalance() == null ? "0" : mPrepayBean.getAvailableBalance()), mPayPrice, mPrepayBean.getPayBy(), mPrepayBean.getBlendFlag());
            // The chosen channels are stored because setPayBoxResultData later picks Alipay or
            // WeChat Pay from them.
            popup.setOnCheckPayChannelListener(payBy -> {
                //启用支付模块
                payChannels = payBy;
                //设置兑换请求参数
                PayBarterBean payBarterBean = getPayBarterBean(payBy);
                mPresenter.payBarter(payBarterBean);
            });
            popup.showPopupWindow();
        });
    }

    /**
     * 获取换购的请求参数
     *
     * @param payBy
     */
    private PayBarterBean getPayBarterBean(List<String> payBy) {
        // Balance is always 0 and cash is the full payable amount, so no balance or coupon
        // (couponId 0) is ever applied here.
        PayBarterBean payBarterBean = new PayBarterBean();
        //可用余额 默认使用0,表示不使用余额
        payBarterBean.setBalance(new BigDecimal(0));
        //支付价格
        payBarterBean.setCash(mPayPrice);
        //优惠券不使用
        payBarterBean.setCoupon(null);
        payBarterBean.setCouponId(0l);
        //支付的方式
        payBarterBean.setPayBy(payBy);
        // These ids identify the goods item wanted and the cabinet item given up in exchange.
        payBarterBean.setBarterGoodsId(mGoodsBean.getGoodsId());
        payBarterBean.setCabinetId(mBoxCabinetBean.getCabinetId());
        return payBarterBean;
    }


    /**
     * 设置预支数据
     *
     * @param prepayBean
     */
    @Override
    public void setPrepayData(PrepayBean prepayBean) {
        mPrepayBean = prepayBean;
    }


    /**
     * 设置兑换商品的结果
     *
     * @param data
     */
    @Override
    public void setPayBoxResultData(PayResultBean data) {
        // Branches on mIsUsePay from initGoodsInfo, matching the path the button took.
        if (mIsUsePay) {
            //需要配置第三方方式
            if (payChannels.contains(PayChannelEnum.alipay.name())) {
                // Alipay is used when its enum name was chosen; every other selection goes to
                // WeChat Pay.
                doAliPay(data);
            } else {
                doWechatPay(data);
            }
        } else {
            //不支付直接成功
            if (data.getTransferStatus() == null || !data.getTransferStatus()) return;
            // With no payment, only a transfer status of true counts as done; null or false leaves
            // the screen open without a message.
            jumpMain();
        }
    }

    private void doWechatPay(PayResultBean data) {
        // The WeChat helper is a shared instance, so the order id and listener are set before
        // paying to route callbacks here.
        WechatPayUtil instance = WechatPayUtil.Companion.getInstance();
        instance.setPayOrderId(String.valueOf(data.getOrderId()));
        instance.setPayListener(this);
        instance.doWechatPay(data.getOrderInfo());
    }

    private void jumpMain() {
        ToastUtil.showToast(getString(R.string.exchange_success));
        // Finishes the activities above MainActivity while keeping MainActivity itself
        // (isIncludeSelf is false).
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }

    private void doAliPay(PayResultBean data) {
        // Same flow as WeChat Pay, through the Alipay helper's chained setters.
        AlipayUtil.getInstance()
                .setPayOrderId(String.valueOf(data.getOrderId()))
                .setPayListener(this)
                .doAlipay(data.getOrderInfo());
    }

    /**
     * 支付成功回调
     */
    @Override
    public void onPaySuccess() {
        jumpMain();
    }


    /**
     * 支付失败回调
     *
     * @param err
     */
    @Override
    public void onPayFail(String err) {
        // Payment failure only shows the message, so the user can tap the order button again.
        ToastUtil.showToast(err);
    }
}
