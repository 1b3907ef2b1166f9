/*
 * Bottom-sliding purchase popup for a blind box. It fills up to three fixed quantity options and,
 * when the box has batch data, a batch section whose count field drives a live total. The
 * constructor stores the BoxBean and then calls setBoxData, which reads mBinding, so the binding
 * must already exist when super(context) returns. setBoxData caches the batch limits and unit
 * prices in fields that refreshPrice, the plus and minus buttons, the text watcher and the batch
 * buy button all read. Every buy button ends in startBuyBoxPopup.
 */
package com.garratix.manghe.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.garratix.manghe.R;
import com.garratix.manghe.base.IBasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopSelectorBoxBinding;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.LoginUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.dto.BoxBatchBean;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.BoxMultipleBean;

import java.math.BigDecimal;
import java.util.List;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能：该类为盲盒购买弹出框类
 * 注意：加载UI xml
 */
public class SelectorBoxPopup extends MyBasePopupWindow<PopSelectorBoxBinding, IBasePresenter> {
    /**
      前言：传递数据
     */
    private BoxBean boxBean;
    /**
      前端盲盒批量类
     */
    private BoxBatchBean mBatch;
    /**
      前端选的批量的数量
     */
    private int mBatchCount;
    /**
      单个批量真实价
     */
    private BigDecimal mSingleRealPrice;
    /**
      单个批量折扣价
     */
    private BigDecimal mSingleDiscountPrice;

    public SelectorBoxPopup(Context context, BoxBean boxBean) {
        super(context);//super 用来调用父类的方法
        this.boxBean = boxBean;
        setBoxData();
    }

    /**
     * 功能：设置盲盒数据
     */

    private void setBoxData() {
        // The batch section is visible only when the flag is exactly "1". The batch fields below
        // are still filled whenever getBatch() is non-null.
        if (boxBean.getBatchFlag().equals("1")) {
            mBinding.clBatch.setVisibility(View.VISIBLE);
        } else {
            mBinding.clBatch.setVisibility(View.GONE);
        }
        List<BoxMultipleBean> multiples = boxBean.getMultiples();
        // With fewer than three multiples the third option is hidden. The loop fills only indices
        // 0 to 2, and the switch skips any later entry.
        if (multiples.size() < 3) {
            mBinding.clThree.setVisibility(View.GONE);//不足三个选项时隐藏第三个
        } else {
            mBinding.clThree.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < multiples.size(); i++) {//为每个盲盒选择提供 i 号,
            BoxMultipleBean multipleBean = multiples.get(i);
            switch (i) {
                case 0:
                    setMultipleData(multipleBean, mBinding.tvOneContent, mBinding.tvOnePrice, mBinding.tvDiscountOne, mBinding.ivTriangleOne);
                    break;
                case 1:
                    setMultipleData(multipleBean, mBinding.tvTwoContent, mBinding.tvTwoPrice, mBinding.tvDiscountTwo, mBinding.ivTriangleTwo);
                    break;
                case 2:
                    setMultipleData(multipleBean, mBinding.tvThreeContent, mBinding.tvThreePrice, mBinding.tvDiscountThree, mBinding.ivTriangleThree);
                    break;
            }
        }
        // Without batch data, mBatch and both unit prices stay null and no batch listeners are
        // attached.
        if (boxBean.getBatch() != null) {
            mBatch = boxBean.getBatch();
            // The field starts at the minimum. The text watcher is attached later, so this setText
            // does not refresh the price, which is why refreshPrice is called explicitly below.
            mBinding.etBatchCount.setText(String.valueOf(mBatch.getBatchMin()));
            mBinding.tvSubtraction.setText("- " + mBatch.getBatchSetup());
            mBinding.tvAdd.setText("+ " + mBatch.getBatchSetup());
            // The unit discount is singleSubPrice, and the unit payable price is sellPrice minus
            // it. For example, "59" and "4" give 4 and 55, so a count of 10 later shows ￥550 and a
            // discount of 40.0.
            mSingleDiscountPrice = new BigDecimal(mBatch.getSingleSubPrice());
            mSingleRealPrice = new BigDecimal(boxBean.getSellPrice()).subtract(mSingleDiscountPrice);
            refreshPrice();
            // 给加号按键添加事件
            mBinding.tvAdd.setOnClickListener(view -> {

                // An empty field counts as zero, so plus sets it to one step. The new text passes
                // through the watcher, which caps it at the maximum and refreshes the price.
                String countText = mBinding.etBatchCount.getText().toString();
                int batchCount = 0;
                if (!TextUtils.isEmpty(countText)) {
                    batchCount = Integer.parseInt(countText);
                }
                batchCount = batchCount + mBatch.getBatchSetup();
                mBinding.etBatchCount.setText(batchCount + "");

            });
            mBinding.tvSubtraction.setOnClickListener(view -> {
                String countText = mBinding.etBatchCount.getText().toString();
                if (TextUtils.isEmpty(countText)) return;
                int count = Integer.parseInt(countText);//确保是最小批量，不是设置的批量
                // A step is subtracted only if the result stays at or above the minimum. With
                // minimum 5 and step 5, 10 becomes 5, but 7 is left alone because 2 is below 5.
                if (count >= mBatch.getBatchMin() && count - mBatch.getBatchSetup() >= mBatch.getBatchMin()) {
                    int batchCount = count - mBatch.getBatchSetup();
                    mBinding.etBatchCount.setText(batchCount + "");
                }
            });
            mBinding.etBatchCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    String s = charSequence.toString();
                    // Empty text is allowed while typing, and refreshPrice reads it as zero.
                    if (TextUtils.isEmpty(s)) {
                        refreshPrice();
                    } else {
                        // A value above the maximum is replaced by the maximum, and the cursor
                        // moves to its end. That setText re-enters this method with a value not
                        // above the maximum, which then refreshes the price.
                        if (Integer.parseInt(s) > mBatch.getBatchMax()) {
                            mBinding.etBatchCount.setText(String.valueOf(mBatch.getBatchMax()));
                            mBinding.etBatchCount.setSelection(mBatch.getBatchMax().toString().length());
                        } else {
                            refreshPrice();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        TextViewUtil.setYsbthTypeface(mBinding.tvOneContent, mBinding.tvTwoContent, mBinding.tvThreeContent, mBinding.tvBatchText);
        // Each option buys with the multiple of the entry at the same index.
        mBinding.clOne.setOnClickListener(view -> {
            startBuyBoxPopup(boxBean.getMultiples().get(0).getMultiple());
        });
        mBinding.clTwo.setOnClickListener(view -> {
            startBuyBoxPopup(boxBean.getMultiples().get(1).getMultiple());
        });
        mBinding.clThree.setOnClickListener(view -> {
            startBuyBoxPopup(boxBean.getMultiples().get(2).getMultiple());
        });
        mBinding.tvBuyBatchCount.setOnClickListener(view -> {
            // mBatchCount is the value last parsed by refreshPrice. A count below the minimum,
            // including an empty field read as zero, shows a toast and resets the field instead of
            // buying.
            if (mBatchCount < mBatch.getBatchMin()) {
                ToastUtil.showToast("最小输入" + mBatch.getBatchMin());
                mBinding.etBatchCount.setText(String.valueOf(mBatch.getBatchMin()));
                return;
            }
            startBuyBoxPopup(mBatchCount);
        });

    }

    private void refreshPrice() {
        // Rereads the count, treating empty as zero, and scales both unit prices by it. It relies
        // on the unit prices set in setBoxData.
        if (mBinding.etBatchCount.getText().toString().isEmpty()) {
            mBatchCount = 0;
        } else {
            mBatchCount = Integer.parseInt(mBinding.etBatchCount.getText().toString());
        }
        double discountPrice = mSingleDiscountPrice.multiply(new BigDecimal(mBatchCount)).doubleValue();
        String realPrice = mSingleRealPrice.multiply(new BigDecimal(mBatchCount)).toString();
        // The discount badge and triangle are hidden when the total discount is zero, for example
        // with an empty field. The text is updated either way.
        if (discountPrice == 0) {
            mBinding.tvDiscountBatch.setVisibility(View.GONE);
            mBinding.ivTriangleBatch.setVisibility(View.GONE);
        } else {
            mBinding.tvDiscountBatch.setVisibility(View.VISIBLE);
            mBinding.ivTriangleBatch.setVisibility(View.VISIBLE);
        }
        // The discount uses the double form, so 40 shows as "40.0", while the price uses
        // BigDecimal text, for example "550".
        mBinding.tvDiscountBatch.setText("优惠" + discountPrice + "元");
        mBinding.tvBatchPrice.setText("￥" + realPrice);
    }

    private void setMultipleData(BoxMultipleBean bean, TextView tvContent, TextView tvPrice, TextView tvDiscount, ImageView ivTriangle) {
        tvContent.setText(bean.getMultipleName());
        // The option price is (sellPrice − singleSubPrice) × multiple. For example, 59, 4 and
        // multiple 3 give ￥165.
        tvPrice.setText("￥" + new BigDecimal(boxBean.getSellPrice()).subtract(new BigDecimal(bean.getSingleSubPrice())).multiply(new BigDecimal(bean.getMultiple())).toString());
        // No badge is shown when singleSubPrice is zero or negative. Otherwise the badge shows
        // singleSubPrice × multiple, which is 12.0 in the example above.
        if (Double.parseDouble(bean.getSingleSubPrice()) <= 0) {
            tvDiscount.setVisibility(View.GONE);//GONE 不可见不占用空间,
            ivTriangle.setVisibility(View.GONE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);//可见占用空间
            ivTriangle.setVisibility(View.VISIBLE);
            tvDiscount.setText("优惠" + new BigDecimal(bean.getSingleSubPrice()).multiply(new BigDecimal(bean.getMultiple())).doubleValue() + "元");
        }
    }

    /**
      初始化购买盲盒弹出框信息，未登录时跳转登录
     */
    private void startBuyBoxPopup(int multiple) {
        // If the user is not logged in, this opens login and leaves this popup open. Otherwise it
        // builds BuyBoxPopup from the box and the chosen multiple, then dismisses this popup.
        if (!LoginUtil.getInstance().isLogin()) {
            JumpUtil.jumLogin();
            return;
        }
        new BuyBoxPopup(getContext(), JumpUtil.getBuyBoxBean(boxBean, multiple));
        dismiss();
    }

    @Override
    protected PopSelectorBoxBinding initViewBinding(View view) {
        return PopSelectorBoxBinding.bind(view);
    }//bind 绑定

    @Override
    protected int getLayoutViewId() {
        return R.layout.pop_selector_box;
    }

    @Override
    protected IBasePresenter getPresenter() {
        // This popup uses no presenter.
        return null;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom and, on dismiss, back out to the bottom.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }
}
