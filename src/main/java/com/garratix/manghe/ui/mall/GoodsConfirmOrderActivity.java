/*
 * Confirms and pays for a goods order. initData asks the presenter for prepay info, and
 * setPrepayBean preselects the first usable coupon, computes the price and sets up PayChannelUtil.
 * The coupon popup calls back into setCheckCoupon, which recomputes the price and passes it to the
 * pay util. The confirm button builds a PayGoodsBean split between balance and cash and remembers
 * whether the order is balance-only. setPayBoxResultData then either finishes the page or hands
 * the order to Alipay or WeChat Pay, whose results return through onPaySuccess and onPayFail.
 */
package com.garratix.manghe.ui.mall;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garratix.manghe.R;
import com.garratix.manghe.base.BaseActivity;
import com.garratix.manghe.contract.GoodsConfirmOrderContract;
import com.garratix.manghe.databinding.ActivityGoodsConfirmOrderBinding;
import com.garratix.manghe.enumerate.PayChannelEnum;
import com.garratix.manghe.listener.CouponCheckListener;
import com.garratix.manghe.listener.OnAlipayListener;
import com.garratix.manghe.popup.CheckCouponPopup;
import com.garratix.manghe.presenter.GoodsConfirmOrderPresenter;
import com.garratix.manghe.util.AlipayUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.HeadCommonUtil;
import com.garratix.manghe.util.PayChannelUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.manghe.util.WechatPayUtil;
import com.garratix.service.dto.CouponBean;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.PayGoodsBean;
import com.garratix.service.dto.PayResultBean;
import com.garratix.service.dto.PrepayBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品确认订单页面
 */
public class GoodsConfirmOrderActivity extends BaseActivity<ActivityGoodsConfirmOrderBinding, GoodsConfirmOrderPresenter> implements GoodsConfirmOrderContract.IView, CouponCheckListener, OnAlipayListener {

    /**
     * 商品实体类
     */
    private GoodsBean mGoodsBean;

    /**
     * 实际支付金额
     */
    private BigDecimal mRealPayPrice;

    /**
     * 选中的支付渠道
     */
    private List<String> mCheckPayChannelList;

    /**
     * 预支付信息
     */
    private PrepayBean mPrepayBoxBean;

    /**
     * 优惠券信息
     */
    private CouponBean mCouponBean;

    /**
     * These are the coupons offered in the popup; their check flags are reset from mCouponBean
     * each time the popup opens.
     */
    private List<CouponBean> couponList = new ArrayList<>();

    /**
     * 支付工具类
     */
    private PayChannelUtil mPayChannelUtil;

    /**
     * 纯粹的余额支付
     */
    private boolean isOnlyBalancePay;

    @Override
    protected GoodsConfirmOrderPresenter initPresenter() {
        return new GoodsConfirmOrderPresenter(this, this);
    }

    @Override
    protected ActivityGoodsConfirmOrderBinding getViewBinding() {
        return ActivityGoodsConfirmOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The goods must be passed as a Serializable "goodsBean" extra; if it is missing,
        // setGoodsInfo throws on the null bean.
        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        new HeadCommonUtil(mBinding.viewConfirmOrderHeader)
                .setTitleContent(getResources().getString(R.string.string_confirm_order))
                .setBackOnClickListener(null);

        setGoodsInfo();
    }

    private void setGoodsInfo() {
        GlideUtil.getInstance().loadNormalImg(mGoodsBean.getIconLink(), mBinding.ivGoodsImg);
        mBinding.tvGoodsName.setText(mGoodsBean.getGoodsName());
        mBinding.tvGoodsPrice.setText(mGoodsBean.getSellPrice().toString());
        // The multiple is the quantity, shown as, for example, "x2".
        mBinding.tvGoodsCount.setText("x" + mGoodsBean.getMultiple());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.btnConfirmPay.setOnClickListener(view -> {
            // Until the prepay answer has set up the pay channels there is nothing to pay with.
            if (mPayChannelUtil == null) return;
            PayGoodsBean payBoxBean = new PayGoodsBean();
            payBoxBean.setGoodsId(mGoodsBean.getGoodsId());
            payBoxBean.setMultiple(mGoodsBean.getMultiple());

            if (mCouponBean != null) {
                payBoxBean.setCoupon(mCouponBean.getCouponAmount());
                payBoxBean.setCouponId(mCouponBean.getCouponId());
            }

            // When a coupon is applied, "coupon" is appended to the channel names.
            // getPayChannelCode ignores it, so it only travels to the server in payBy.
            mCheckPayChannelList = mPayChannelUtil.getCheckPayChannelList();
            if (mCouponBean != null) {
                mCheckPayChannelList.add(PayChannelEnum.coupon.name());
            }
            // The flag is decided locally and copied to the field only after the switch;
            // setPayBoxResultData reads the field when the answer arrives.
            boolean isOnlyBalancePay = true;
            // Worked example with a price of 100 and an available balance of 30: mixed pays 30
            // from balance and 70 in cash, pure third-party pays 100 in cash, and pure balance
            // pays 100 from balance.
            switch (getPayChannelCode(mCheckPayChannelList)) {
                case 1:
                    payBoxBean.setCash(mRealPayPrice);
                    isOnlyBalancePay = false;
                    break;
                case 2:
                    // Mixed payment always uses the whole available balance, and cash covers the
                    // rest of the price.
                    payBoxBean.setBalance(new BigDecimal(mPrepayBoxBean.getAvailableBalance()));
                    payBoxBean.setCash(mRealPayPrice.subtract(payBoxBean.getBalance()));
                    isOnlyBalancePay = false;
                    break;
                case 0:
                default:
                    payBoxBean.setBalance(mRealPayPrice);
                    break;
            }

            this.isOnlyBalancePay = isOnlyBalancePay;
            payBoxBean.setPayBy(mCheckPayChannelList);
            mPresenter.payGoods(payBoxBean);
        });

        mBinding.tvCouponText.setOnClickListener(view -> {
            // Only the currently applied coupon is marked as checked, based on CouponBean.equals.
            // With none applied, every coupon is unchecked.
            for (CouponBean couponBean : couponList) {
                couponBean.setCheck(mCouponBean != null && mCouponBean.equals(couponBean));
            }
            CheckCouponPopup checkCouponPopup = new CheckCouponPopup(this, couponList);
            checkCouponPopup.setListener(this);
            checkCouponPopup.showPopupWindow();
        });
    }

    /**
     * Examples: [molibi, alipay] gives 2, [molibi, coupon] gives 0, [wechatPay] gives 1, and an
     * empty list also gives 1.
     */
    public int getPayChannelCode(List<String> payBy) {
        // 0: 纯余额  1：纯第三方  2：混合支付

        // 混合支付：余额与支付宝或微信联合支付
        if (payBy.contains(PayChannelEnum.molibi.name())
                && (payBy.contains(PayChannelEnum.alipay.name()) || payBy.contains(PayChannelEnum.wechatPay.name()))) {
            return 2;
        }

        // 纯余额
        if (payBy.contains(PayChannelEnum.molibi.name())) {
            return 0;
        }

        // 纯第三方
        return 1;
    }

    @Override
    protected void initData() {
        // This starts the flow; the answer comes back through setPrepayBean.
        mPresenter.prepayGoods(mGoodsBean.getGoodsId(), mGoodsBean.getMultiple());
    }

    @Override
    public void setPrepayBean(PrepayBean prepayBean) {
        mPrepayBoxBean = prepayBean;
        // Each prepay answer resets the coupon, and the first usable coupon (if any) is then
        // preselected.
        mCouponBean = null;
        if (CollectionUtils.isEmpty(prepayBean.getCanUseCouponList())) {
            mBinding.tvCoupon.setText("暂无可用");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_b4b4b4));
            mBinding.tvCouponText.setEnabled(false);
        } else {
            couponList.clear();
            couponList.addAll(prepayBean.getCanUseCouponList());
            mCouponBean = prepayBean.getCanUseCouponList().get(0);
            mCouponBean.setCheck(true);
            mBinding.tvCoupon.setText("-￥" + mCouponBean.getCouponAmount());
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_F05F5F));
            mBinding.tvCouponText.setEnabled(true);
        }

        // The price has to be computed before PayChannelUtil.init, which receives mRealPayPrice.
        refreshTotalPrice();

        // The pay util is only created here, which is why the confirm click does nothing until a
        // prepay answer has arrived.
        mPayChannelUtil = PayChannelUtil.getInstance();
        mPayChannelUtil.init(mBinding.rvPayList, prepayBean.getPayBy(), new BigDecimal(prepayBean.getAvailableBalance()), mRealPayPrice, prepayBean.getBlendFlag());
    }

    private void refreshTotalPrice() {
        // The price is sell price × multiple − coupon amount; for example, 25.00 × 2 − 5 = 45.00.
        mRealPayPrice = mGoodsBean.getSellPrice().multiply(new BigDecimal(mGoodsBean.getMultiple()));
        if (mCouponBean != null) {
            mBinding.tvCoupon.setText("-￥" + mCouponBean.getCouponAmount());
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_F05F5F));
            mBinding.tvCouponText.setEnabled(true);
            mRealPayPrice = mRealPayPrice.subtract(mCouponBean.getCouponAmount());
        } else if (!CollectionUtils.isEmpty(couponList)) {
            mBinding.tvCoupon.setText("");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_F05F5F));
            mBinding.tvCouponText.setEnabled(true);
        } else {
            mBinding.tvCoupon.setText("暂无可用");
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.color_b4b4b4));
            mBinding.tvCouponText.setEnabled(false);
        }

        mBinding.tvTotalPrice.setText("￥" + mRealPayPrice.toString());
    }

    @Override
    public void setPayBoxResultData(PayResultBean payResultBean) {
        // A null or empty result is reported as a failed payment.
        if (ObjectUtils.isEmpty(payResultBean)) {
            ToastUtil.showToast(getString(R.string.string_pay_fail));
            return;
        }
        // isOnlyBalancePay holds the value set by the most recent confirm click.
        if (isOnlyBalancePay) {
            Boolean isSuccess = payResultBean.getTransferStatus();
            // A null transfer status counts as a failure.
            if (isSuccess == null || !isSuccess) {
                ToastUtil.showToast(getString(R.string.string_pay_fail));
                return;
            }
            ToastUtil.showToast(getString(R.string.string_pay_success));
            finish();
        } else {
            // The third-party route is chosen by PayChannelUtil's pay code; molibi and any other
            // code start nothing here.
            switch (mPayChannelUtil.getPayCode()) {
                case alipay:
                    doAliPay(payResultBean);
                    break;
                case wechatPay:
                    doWechatPay(payResultBean);
                    break;
                case molibi:
                default:
                    break;
            }
        }
    }

    /**
     * The order id and listener are set on the WeChat Pay singleton before payment starts, so its
     * result reaches onPaySuccess or onPayFail.
     */
    private void doWechatPay(PayResultBean payResultBean) {
        WechatPayUtil wechatPayUtil = WechatPayUtil.Companion.getInstance();
        wechatPayUtil.setPayOrderId(String.valueOf(payResultBean.getOrderId()));
        wechatPayUtil.setPayListener(this);
        wechatPayUtil.doWechatPay(payResultBean.getOrderInfo());
    }

    /**
     * The order id and listener are set on the Alipay singleton before payment starts, so its
     * result reaches onPaySuccess or onPayFail.
     */
    private void doAliPay(PayResultBean payResultBean) {
        AlipayUtil alipayUtil = AlipayUtil.getInstance();
        alipayUtil.setPayOrderId(String.valueOf(payResultBean.getOrderId()));
        alipayUtil.setPayListener(this);
        alipayUtil.doAlipay(payResultBean.getOrderInfo());
    }

    @Override
    public void onPaySuccess() {
        ToastUtil.showToast(getString(R.string.string_pay_success));
        // A successful third-party payment closes the page, just as a successful balance-only
        // payment does.
        finish();
    }

    @Override
    public void onPayFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setCheckCoupon(CouponBean couponBean) {
        // Picking the coupon that is already applied changes nothing. A null pick clears the
        // coupon, and the price is recomputed without it.
        if (couponBean != null && couponBean.equals(mCouponBean)) {
            return;
        }
        mCouponBean = couponBean;
        refreshTotalPrice();

        // The pay util gets the new price so that the amounts for its channels match the total
        // shown.
        mPayChannelUtil.refreshPayPrice(mRealPayPrice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the page being closed before any prepay answer has arrived.
        if (mPayChannelUtil != null) {
            mPayChannelUtil.onDestroy();
        }
    }
}
