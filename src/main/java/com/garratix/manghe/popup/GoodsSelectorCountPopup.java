/*
 * Shows a bottom sheet where the user picks how many of one goods item to buy, then passes that
 * count to the order confirmation screen. The plus and minus buttons read the number in the count
 * field, change it by one and write it back. A text watcher stops the field from holding an empty
 * or non-positive value. Buying stores the count on the goods object given to the constructor,
 * then dismisses the popup.
 */
package com.garratix.manghe.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import com.garratix.manghe.R;
import com.garratix.manghe.base.BasePresenter;
import com.garratix.manghe.base.MyBasePopupWindow;
import com.garratix.manghe.databinding.PopGoodsSelectorCountBinding;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.service.dto.GoodsBean;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class GoodsSelectorCountPopup extends MyBasePopupWindow<PopGoodsSelectorCountBinding, BasePresenter> {

    /**
     * The goods being bought; its multiple is overwritten with the chosen count when the user
     * buys.
     */
    private GoodsBean goodsBean;

    public GoodsSelectorCountPopup(Context context, GoodsBean goodsBean) {
        super(context);
        this.goodsBean = goodsBean;
    }

    @Override
    protected void initView() {
        mBinding.tvAdd.setOnClickListener(view -> {
            int count = Integer.parseInt(mBinding.etCount.getText().toString());
            count++;
            mBinding.etCount.setText(count + "");
        });

        // This has no lower bound of its own: from 1 it writes 0, and the watcher below turns that
        // straight back into 1.
        mBinding.tvSub.setOnClickListener(view -> {
            int count = Integer.parseInt(mBinding.etCount.getText().toString());
            count--;
            mBinding.etCount.setText(count + "");
        });

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.tvBuy.setOnClickListener(view -> {
            int count = Integer.parseInt(mBinding.etCount.getText().toString());
            // The goods object is changed in place, so any other holder of this same reference
            // also sees the new count.
            goodsBean.setMultiple(count);
            JumpUtil.jumpGoodsConfirmOrderActivity(goodsBean);
            dismiss();
        });

        mBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing "1" from inside afterTextChanged fires the watcher again. That second
                // pass sees a positive number and stops, and setSelection(1) puts the cursor after
                // the single digit. Empty text and zero or negative values both fall back to 1.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.etCount.setText("1");
                    mBinding.etCount.setSelection(1);
                } else if (Integer.parseInt(s.toString()) <= 0) {
                    mBinding.etCount.setText("1");
                    mBinding.etCount.setSelection(1);
                }
            }
        });
    }

    @Override
    protected PopGoodsSelectorCountBinding initViewBinding(View view) {
        return PopGoodsSelectorCountBinding.bind(view);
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
        return R.layout.pop_goods_selector_count;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
