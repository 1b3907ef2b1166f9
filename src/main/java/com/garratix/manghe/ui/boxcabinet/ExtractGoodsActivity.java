/*
 * Confirm-order screen for picking up cabinet items that were passed in through the
 * "BoxCabinetBeans" intent extra. It turns them into cabinet ids, then asks the presenter for the
 * saved address and a logistics quote. setPrepayData decides from that quote whether pickup needs
 * payment. The pay button either submits the freight order straight away or first opens a channel
 * popup, which calls back onCheckPayChannel. setPayResultBean then either finishes on a successful
 * transfer or hands the order info to the Alipay or WeChat Pay helper, whose callbacks close the
 * screen on success. The address can be changed through an address-picker result.
 */
package com.garratix.manghe.ui.boxcabinet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.ExtractGoodsAdapter;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.constant.ResultCode;
import com.garratix.manghe.contract.DeliveryOrderContract;
import com.garratix.manghe.databinding.ActivityExtractGoodsBinding;
import com.garratix.manghe.enumerate.PayChannelEnum;
import com.garratix.manghe.listener.OnAlipayListener;
import com.garratix.manghe.popup.PayChannelPopup;
import com.garratix.manghe.presenter.DeliveryOrderPresenter;
import com.garratix.manghe.store.InitConfigUtil;
import com.garratix.manghe.util.AlipayUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.manghe.util.WechatPayUtil;
import com.garratix.manghe.util.html.HtmlUtil;
import com.garratix.service.dto.AddressBean;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.CommonConfigDto;
import com.garratix.service.dto.CouponBean;
import com.garratix.service.dto.PayFreightBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ExtractGoodsActivity extends BaseActivity<ActivityExtractGoodsBinding,
        DeliveryOrderPresenter> implements DeliveryOrderContract.IView, PayChannelPopup.checkPayChannelListener,
        OnAlipayListener {

    /**
     * Taken from the intent in init and shown as-is. Nothing in this screen changes it.
     */
    private List<BoxCabinetBean> mBoxCabinetBeans;
    /**
     * Built in init from each bean's cabinet id through Long.valueOf. Both the quote request and
     * every freight order send this list.
     */
    private List<Long> mCabinetIds;
    /**
     * The cash amount from the latest quote, or 0 when the quote has none.
     */
    private BigDecimal mPayPrice;
    private AddressBean mAddressBean;
    /**
     * The latest quote. It stays null until setPrepayData runs, and the pay button does nothing
     * until then.
     */
    private PrepayBean prepayData;
    /**
     * The first usable coupon from the latest quote, or null when there is none.
     */
    private CouponBean mCouponBean;
    /**
     * Set by setPrepayData. It chooses between submitting directly and opening the channel popup,
     * and it also changes how setPayResultBean reads the result.
     */
    private boolean isUsePay;
    /**
     * Set only in onCheckPayChannel, so it is read only on the paying path.
     */
    private List<String> payChannels;

    @Override
    protected DeliveryOrderPresenter initPresenter() {
        return new DeliveryOrderPresenter(this, this);
    }

    @Override
    protected ActivityExtractGoodsBinding getViewBinding() {
        return ActivityExtractGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        new HeadCommonUtil(mBinding.includeHeadCommon)
                .setBackOnClickListener(null)
                .setTitleContent(getString(R.string.string_confirm_order));
        mPresenter.getAddressData();
        mBoxCabinetBeans = (List<BoxCabinetBean>) getIntent().getSerializableExtra("BoxCabinetBeans");
        mCabinetIds = new ArrayList<>();
        // initData sends mCabinetIds, so it relies on this loop having filled the list first.
        for (BoxCabinetBean mBoxCabinetBean : mBoxCabinetBeans) {
            mCabinetIds.add(Long.valueOf(mBoxCabinetBean.getCabinetId()));
        }
        CommonConfigDto commonConfig = InitConfigUtil.getInstance().getCommonConfig();
        // Without a config, tvHint keeps its layout text.
        if (!ObjectUtils.isEmpty(commonConfig)){
            mBinding.tvHint.setText(commonConfig.getDelivery_alert());
        }
        initRecycler();
    }

    private void initRecycler() {
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        ExtractGoodsAdapter extractGoodsAdapter = new ExtractGoodsAdapter(mBoxCabinetBeans);
        mBinding.rvGoods.setAdapter(extractGoodsAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.viewTop.setOnClickListener(v -> JumpUtil.jumpMyAddressActivity(true));
        // Requires an address. prepayData is read on both branches, so a tap before the quote
        // from setPrepayData has arrived does nothing.
        mBinding.includeBottomPayOrder.tvPayOrder.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mAddressBean)){
                ToastUtil.showToast("请先选择地址");
                return;
            }
            if (prepayData == null) return;
            if (!isUsePay){
                // With no payment due, the order goes out with payBy null, or with only the coupon
                // channel when a coupon applies.
                PayFreightBean payFreightBean = getPayFreightBean();
                if (mCouponBean != null){
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(PayChannelEnum.coupon.name());
                    payFreightBean.setPayBy(strings);
                }
                mPresenter.payFreight(payFreightBean);
            } else {
                // The popup gets the available balance (null counts as "0"), the cash price, and
                // the quote's payBy and blend flag.
                PayChannelPopup payChannelPopup = new PayChannelPopup(this,
                        new BigDecimal(prepayData.getAvailableBalance() == null ? "0" : prepayData.getAvailableBalance()),
                        mPayPrice, prepayData.getPayBy(),prepayData.getBlendFlag());
                payChannelPopup.setOnCheckPayChannelListener(this);
                payChannelPopup.showPopupWindow();
            }
        });
    }

    @NonNull
    public PayFreightBean getPayFreightBean() {
        // The caller must already have an address and a quote, since addresseeId and the balance
        // are read from them without checks. A missing coupon sends an amount of 0 and an id of 0.
        // payBy is reset to null so each caller sets its own channels.
        PayFreightBean payFreightBean = new PayFreightBean();
        payFreightBean.setCabinetIds(mCabinetIds);
        payFreightBean.setAddresseeId(mAddressBean.getAddresseeId().intValue());
        payFreightBean.setBalance(new BigDecimal(prepayData.getAvailableBalance() == null ? "0" : prepayData.getAvailableBalance()));
        payFreightBean.setCoupon(mCouponBean == null ? new BigDecimal("0") : mCouponBean.getCouponAmount());
        payFreightBean.setCouponId(mCouponBean == null ? 0L : mCouponBean.getCouponId());
        payFreightBean.setCash(mPayPrice);
        payFreightBean.setPayBy(null);
        return payFreightBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address request code with RESULT_OK is read, and its "addressBean" extra
        // replaces the current address.
        if (requestCode == ResultCode.ADDRESS_REQUEST_CODE && resultCode == RESULT_OK){
            AddressBean  addressBean = (AddressBean) data.getSerializableExtra("addressBean");
            if (!ObjectUtils.isEmpty(addressBean))
                setAddressData(addressBean);
        }
    }

    @Override
    protected void initData() {
        mPresenter.prepayLogistics(mCabinetIds);
    }

    @Override
    public void setPayResultBean(PayResultBean payResultBean) {
        if (!isUsePay){
            Boolean transferStatus = payResultBean.getTransferStatus();
            // A null or false transferStatus leaves the screen open with no message.
            if (transferStatus != null && transferStatus) {
                ToastUtil.showToast(getString(R.string.pickup_was_successful));
                finish();
            }
            return;
        }
        // Any channel list that contains the alipay name goes to Alipay. Every other list, even
        // one holding only the coupon, goes to WeChat Pay.
        if (payChannels.contains(PayChannelEnum.alipay.name())){
            doAliPay(payResultBean);
        }else {
            doWechatPay(payResultBean);
        }
    }

    private void doWechatPay(PayResultBean payResultBean) {
        WechatPayUtil wechatPayUtil = WechatPayUtil.Companion.getInstance();
        // The order id and listener are set on the shared helper before the payment starts, so
        // onPaySuccess or onPayFail reaches this activity.
        wechatPayUtil.setPayOrderId(String.valueOf(payResultBean.getOrderId()));
        wechatPayUtil.setPayListener(this);
        wechatPayUtil.doWechatPay(payResultBean.getOrderInfo());
    }

    private void doAliPay(PayResultBean payResultBean) {
        AlipayUtil.getInstance().setPayOrderId(String.valueOf(payResultBean.getOrderId()))
                .setPayListener(this)
                .doAlipay(payResultBean.getOrderInfo());
    }

    @Override
    public void onPaySuccess() {
        ToastUtil.showToast(getString(R.string.pickup_was_successful));
        finish();
    }

    @Override
    public void onPayFail(String content) {
        ToastUtil.showToast(content);
    }

    @Override
    public void setPrepayData(PrepayBean prepayBean) {
        this.prepayData = prepayBean;
        String couponPrice = "";
        String cashPrice = prepayBean.getCashAmount();
        // Coupon and price are reset on each quote, so values from an earlier quote never carry
        // over.
        mCouponBean = null;
        mPayPrice = new BigDecimal(0);
        if (!TextUtils.isEmpty(cashPrice)){
            mPayPrice = new BigDecimal(cashPrice);
        }
        if (!CollectionUtils.isEmpty(prepayBean.getCanUseCouponList())){
            mCouponBean = prepayBean.getCanUseCouponList().get(0);
        }
        if (mCouponBean != null){
            // The struck-out price is the full price before the coupon. For example, cash "8.00"
            // with a 5 coupon shows ¥8.00 followed by a struck ¥13.00, and the hint reports 5
            // deducted.
            couponPrice = "<span style='color:#979797;font-size:10;'><s>￥" + mPayPrice.add(mCouponBean.getCouponAmount()) + "</s></span>";
            mBinding.tvCouponHint.setText("优惠券已抵扣" + mCouponBean.getCouponAmount() + "元");
            mBinding.tvCouponHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCouponHint.setVisibility(View.INVISIBLE);
        }
        HtmlUtil.fromHtml("运费：<span style='color:#F05F5F;'>¥" + mPayPrice + "</span>元"
                + couponPrice , mBinding.includeBottomPayOrder.tvOrderInfo);

        // A price of zero or less, or freeLogisticsFlag "1", means no payment. For example, cash
        // "0", or "12" with the flag set, both give the plain pickup label and direct submission.
        if (mPayPrice.doubleValue() <= 0 || prepayBean.getFreeLogisticsFlag().equals("1")){
            isUsePay = false;
            mBinding.includeBottomPayOrder.tvPayOrder.setText("提货");
        } else {
            isUsePay = true;
            mBinding.includeBottomPayOrder.tvPayOrder.setText("确认支付并提货");
        }
    }

    @Override
    public void setAddressData(AddressBean addressBean) {
        // An empty address is ignored, so any address set earlier stays in use.
        if (ObjectUtils.isEmpty(addressBean))
            return;
        mAddressBean = addressBean;
        mBinding.tvUserInfo.setText(addressBean.getAddressee() + "    " + addressBean.getAddresseePhonenumber());
        mBinding.tvAddressInfo.setText(addressBean.getConsigneeAddress());
    }

    @Override
    public void onCheckPayChannel(List<String> payChannel) {
        if (mCouponBean != null) {
            // The coupon channel is appended to the popup's own list, so the list passed in is
            // changed before it is stored and sent.
            payChannel.add(PayChannelEnum.coupon.name());
        }
        this.payChannels = payChannel;
        PayFreightBean payFreightBean = getPayFreightBean();
        payFreightBean.setPayBy(payChannel);
        mPresenter.payFreight(payFreightBean);
    }
}
