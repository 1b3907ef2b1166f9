/*
 * Builds a payment-method picker in a RecyclerView and tracks what the user has chosen in it. init
 * stores the channel names, balance, price and flags on this shared singleton, then rebuilds the
 * list: alipay, wechatPay and numbered uboat entries go into the adapter, and the coin (molibi)
 * option goes into a separate header row. The choice is held in the beans' check flags, in
 * mCheckBean and in the header image's selected state. Row clicks, header clicks and
 * refreshPayPrice keep the coin option and the list choice in line with whether balance covers
 * payPrice. getCheckPayChannelList and getPayCode read the result, so init must run before any
 * other call.
 */
package com.garratix.manghe.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.PayChannelAdapter;
import com.garratix.manghe.databinding.ItemPayListBinding;
import com.garratix.manghe.enumerate.PayChannelEnum;
import com.garratix.service.dto.PayChannelBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//支付方式
public class PayChannelUtil implements OnItemClickListener {

    /**
     * One instance serves every screen, so fields set by one init stay in place until the next
     * init overwrites them.
     */
    private static PayChannelUtil payChannelUtil = null;
    private Context mContext;
    private ItemPayListBinding mMolibiBinding;
    private PayChannelAdapter mAdapter;
    private List<PayChannelBean> mPayChannelBeans;
    private PayChannelBean mMolibiBean;
    /**
     * The list row that is currently chosen, or null while the coin option alone covers the price
     * (setCheckMolibiView clears it).
     */
    private PayChannelBean mCheckBean;
    private RecyclerView rvPayList;
    private List<String> channelList;
    /**
     * Tested against "1" and "0" with equals, so it must be non-null once the header logic runs.
     */
    private String blendFlag;
    private BigDecimal balance;//账户余额
    private BigDecimal payPrice;
    /**
     * JSON int array such as "[1,13]". Codes 1, 2, 3, 10 and 13 each add one list row, and any
     * other code is ignored.
     */
    private String uboat;//动态支付通道

    /**
     * Double-checked lock inside an already synchronized method, so the outer synchronized alone
     * serializes callers.
     */
    public static synchronized PayChannelUtil getInstance(){
        if (payChannelUtil == null) {
            synchronized (PayChannelUtil.class) {
                if (payChannelUtil == null) {
                    payChannelUtil = new PayChannelUtil();
                }
            }
        }
        return payChannelUtil;
    }

    private PayChannelUtil(){

    }

    /**
     * This form leaves uboat untouched, so a value set by an earlier six-argument call on the
     * singleton still adds its rows. rvPayList must be non-null because its context is read.
     */
    public void init(RecyclerView rvPayList, List<String> channelList, BigDecimal balance, BigDecimal payPrice, String blendFlag) {
        this.rvPayList = rvPayList;
        this.channelList = channelList;
        this.blendFlag = blendFlag;
        this.balance = balance;
        this.payPrice = payPrice;
        mContext = rvPayList.getContext();
        initRecyclerview();
    }

    /**
     * A null or empty uboat adds no dynamic rows.
     */
    public void init(RecyclerView rvPayList, List<String> channelList, BigDecimal balance, BigDecimal payPrice, String blendFlag,String uboat) {
        this.rvPayList = rvPayList;
        this.channelList = channelList;
        this.blendFlag = blendFlag;
        this.balance = balance;
        this.payPrice = payPrice;
        this.uboat = uboat;
        mContext = rvPayList.getContext();
        initRecyclerview();
    }

    @SuppressLint("SetTextI18n")
    private void initRecyclerview() {
        rvPayList.setLayoutManager(new LinearLayoutManager(mContext));
        mPayChannelBeans = new ArrayList<>();
        PayChannelEnum payChannelenum;
        PayChannelBean mPayChannelBean;
        // Names the enum lookup does not recognize are skipped, and channelList order sets row
        // order. Example: ["wechatPay","molibi","alipay"] gives rows wechatPay then alipay, with
        // alipay ticked and coin in the header.
        for (String channelName : channelList) {
            payChannelenum = PayChannelEnum.getPayChannelenumByName(channelName);
            if (payChannelenum != null) {
                mPayChannelBean = new PayChannelBean();
                mPayChannelBean.setChannelCode(channelName);
                switch (payChannelenum) {
                    case molibi:
                        //魔力币支付
                        mMolibiBean = new PayChannelBean();
                        mMolibiBean.setCheck(false);
                        mMolibiBean.setChannelCode(payChannelenum.name());
                        mMolibiBean.setIconRes(R.drawable.ic_pay_gold);
                        // balance must be non-null here because toString is called on it.
                        mMolibiBean.setChannelName("魔力币支付(剩余" + balance.toString() + ")");
                        break;
                    case alipay:
                        //支付宝支付
                        mPayChannelBean.setCheck(true);
                        mPayChannelBean.setIconRes(R.drawable.ic_pay_alipay);
                        mPayChannelBean.setChannelName("支付宝支付");
                        mCheckBean = mPayChannelBean;
                        mPayChannelBeans.add(mPayChannelBean);
                        break;
                    case wechatPay:
                        //微信支付
                        mPayChannelBean.setCheck(false);
                        mPayChannelBean.setIconRes(R.drawable.wechat);
                        mPayChannelBean.setChannelName("微信支付");
                        mPayChannelBeans.add(mPayChannelBean);
                        break;
                }
            }
        }

        if(!StringUtils.isEmpty(uboat)){
            // uboat rows are appended after all channelList rows, in the array's order.
            int[] uboats = GsonUtils.fromJson(uboat,int[].class);
            for (int i : uboats) {
                PayChannelBean uboatChannelBean = new PayChannelBean();
                switch (i){
                    case 1:
                        uboatChannelBean.setCheck(false);
                        uboatChannelBean.setIconRes(R.drawable.ic_share_wechat);
                        uboatChannelBean.setChannelCode(PayChannelEnum.uboat_1.name());
                        uboatChannelBean.setChannelName("微信H5支付");
                        mPayChannelBeans.add(uboatChannelBean);
                        break;
                    case 2:
                        uboatChannelBean.setCheck(false);
                        uboatChannelBean.setIconRes(R.drawable.ic_pay_alipay);
                        uboatChannelBean.setChannelCode(PayChannelEnum.uboat_2.name());
                        uboatChannelBean.setChannelName("支付宝H5支付");
                        mPayChannelBeans.add(uboatChannelBean);
                        break;
                    case 3:
                        uboatChannelBean.setCheck(false);
                        uboatChannelBean.setIconRes(R.drawable.icon_yinlian);
                        uboatChannelBean.setChannelCode(PayChannelEnum.uboat_3.name());
                        uboatChannelBean.setChannelName("银联支付");
                        mPayChannelBeans.add(uboatChannelBean);
                        break;
                    case 10:
                        uboatChannelBean.setCheck(false);
                        uboatChannelBean.setIconRes(R.drawable.icon_ysf);
                        uboatChannelBean.setChannelCode(PayChannelEnum.uboat_10.name());
                        uboatChannelBean.setChannelName("云闪付支付");
                        mPayChannelBeans.add(uboatChannelBean);
                        break;
                    case 13:
                        uboatChannelBean.setCheck(false);
                        uboatChannelBean.setIconRes(R.drawable.ic_kuaijie);
                        uboatChannelBean.setChannelCode(PayChannelEnum.uboat_13.name());
                        uboatChannelBean.setChannelName("快捷支付");
                        mPayChannelBeans.add(uboatChannelBean);
                        break;
                }
            }
        }

        mAdapter = new PayChannelAdapter(mPayChannelBeans);
        // Must follow the adapter's creation because it adds the header to mAdapter.
        setHeaderInfo();
        mAdapter.setOnItemClickListener(this);
        rvPayList.setAdapter(mAdapter);
    }

    private void setHeaderInfo() {
        // The header is shown only when the raw names include the coin channel, and in that case
        // the loop above has set mMolibiBean.
        if (channelList.contains(PayChannelEnum.molibi.name())) {
            //显示魔力币支付方式
            @SuppressLint("InflateParams") View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_list, null);
            mAdapter.addHeaderView(headerView);
            mMolibiBinding = ItemPayListBinding.bind(headerView);
            refreshMolibiView();
            mMolibiBinding.tvPayChannelName.setText(mMolibiBean.getChannelName());
            mMolibiBinding.ivPayChannelIcon.setImageResource(mMolibiBean.getIconRes());
            mMolibiBinding.getRoot().setOnClickListener(v -> {
                // Taps are ignored while the tick is hidden, that is while isShowCheck was false
                // at the last refresh.
                if (mMolibiBinding.ivPayChannelCheck.getVisibility() != View.VISIBLE) return;
                // Ticking coin is always allowed, but unticking it needs a list row to be chosen,
                // so at least one method stays selected. Example: balance 50, price 30: ticking
                // passes clearCheck true, making coin the only method.
                if (mCheckBean != null || !mMolibiBinding.ivPayChannelCheck.isSelected()) {
                    setCheckMolibiView(!mMolibiBinding.ivPayChannelCheck.isSelected(), balance.compareTo(payPrice) >= 0);
                }
            });
        }
    }

    /**
     * 刷新魔力币view
     */
    public void refreshMolibiView() {
        // Does nothing until the header exists, or after onDestroy.
        if (mMolibiBinding == null) return;
        boolean isShowCheck = isShowCheck();
        mMolibiBinding.ivPayChannelCheck.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
        // With the tick hidden, the not-enough-balance text shows instead and the row is disabled.
        mMolibiBinding.tvBalanceNot.setVisibility(isShowCheck ? View.GONE : View.VISIBLE);
        mMolibiBinding.getRoot().setEnabled(isShowCheck);
        // The remaining steps reconcile the list only while coin is ticked.
        if (!mMolibiBinding.ivPayChannelCheck.isSelected()) return;
        // When coin covers the price, list rows are unticked for display, while mCheckBean keeps
        // its value.
        if (balance.compareTo(payPrice) >= 0) {
            if (mCheckBean != null) {
                for (PayChannelBean mPayChannelBean : mPayChannelBeans) {
                    mPayChannelBean.setCheck(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // With blendFlag "1" nothing more happens. Otherwise, if no row is chosen, the first
            // list row is picked, which needs at least one row. Example: balance 10, price 30,
            // flag "0", mCheckBean null: row 0 is ticked.
            if (blendFlag.equals("1")) return;
            if (mCheckBean != null) return;
            mCheckBean = mPayChannelBeans.get(0);
            mCheckBean.setCheck(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置监测魔力币布局
     *
     * @param check      是否选中
     * @param clearCheck 是否清除已选信息
     */
    private void setCheckMolibiView(boolean check, boolean clearCheck) {
        // The image's selected state doubles as coin's checked state, and the click handler and
        // refreshMolibiView both read it.
        mMolibiBinding.ivPayChannelCheck.setSelected(check);
        mMolibiBinding.ivPayChannelCheck.setImageResource(check ? R.drawable.icon_check_radio : R.drawable.icon_uncheck_radio);
        mMolibiBean.setCheck(check);
        // Only ticking with clearCheck makes coin the sole method; unticking leaves the list as it
        // is.
        if (check && clearCheck) {
            for (PayChannelBean mPayChannelBean : mPayChannelBeans) {
                mPayChannelBean.setCheck(false);
            }
            mCheckBean = null;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新支付金额
     *
     * @param payPrice 支付金额
     */
    public void refreshPayPrice(BigDecimal payPrice) {
        // The new value must be non-null. Values equal by compareTo, such as 30 and 30.00, skip
        // the refresh.
        if (this.payPrice.compareTo(payPrice) == 0) return;
        this.payPrice = payPrice;
        refreshMolibiView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the row that is already chosen and ticked does nothing.
        if (mCheckBean != null && mCheckBean.equals(mPayChannelBeans.get(position)) && mCheckBean.isCheck()) return;
        // Single choice: the tapped row becomes the only ticked list row.
        mCheckBean = mPayChannelBeans.get(position);
        for (PayChannelBean mPayChannelBean : mPayChannelBeans) {
            mPayChannelBean.setCheck(mPayChannelBean.equals(mCheckBean));
        }
        adapter.notifyDataSetChanged();
        // A ticked coin option stays ticked only when balance is below price, for a combined
        // payment. Example: balance 50, price 30 gives false, so coin is unticked.
        if (mMolibiBinding != null && mMolibiBean != null && mMolibiBean.isCheck()) {
            setCheckMolibiView(balance.compareTo(payPrice) < 0, false);
        }
    }

    /**
     * 获取支付方式列表
     *
     * @return 支付方式
     */
    public List<String> getCheckPayChannelList() {
        // List codes come first, in row order, and the coin code comes last.
        List<String> checks = new ArrayList<>();
        for (PayChannelBean mPayChannelBean : mPayChannelBeans) {
            if (mPayChannelBean.isCheck()) {
                checks.add(mPayChannelBean.getChannelCode());
            }
        }
        if (mMolibiBean != null && mMolibiBean.isCheck()) {
            checks.add(mMolibiBean.getChannelCode());
        }
        return checks;
    }

    public void onDestroy() {
        // Drops view and context references so the long-lived instance does not keep the screen
        // alive; the adapter holds the header view. Bean data remains.
        mContext = null;
        mAdapter = null;
        rvPayList = null;
        mMolibiBinding = null;
    }

    private boolean isShowCheck(){
        // doubleValue comparison treats zero of any scale, such as 0.00, as zero, which hides the
        // tick.
        if(balance.doubleValue() == 0.00){
            return false;
        }
        if (balance.compareTo(payPrice) < 0 && blendFlag.equals("1")) {
            return true;
        }
        // Apart from a zero balance, the tick is hidden only when balance is below price and
        // blendFlag is "0". Example: balance 10, price 30, flag "0" gives false.
        return balance.compareTo(payPrice) >= 0 || !blendFlag.equals("0");
    }

    /**
     * Checks alipay, then wechatPay, then any chosen code whose JSON contains "uboat", for example
     * "uboat_13". Otherwise it falls back to alipay, which also covers a choice of coin alone. The
     * checked list is rebuilt on every test.
     */
    public PayChannelEnum getPayCode(){
        if(getCheckPayChannelList().contains(PayChannelEnum.alipay.name())){
            return PayChannelEnum.alipay;
        }else if(getCheckPayChannelList().contains(PayChannelEnum.wechatPay.name())){
            return PayChannelEnum.wechatPay;
        }else if(GsonUtils.toJson(getCheckPayChannelList()).contains(PayChannelEnum.uboat.name())){
            return PayChannelEnum.uboat;
        }else {
            return PayChannelEnum.alipay;
        }
    }
}
