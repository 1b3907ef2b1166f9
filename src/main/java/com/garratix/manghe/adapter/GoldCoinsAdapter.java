/*
 * Renders gold-coin transaction history rows with a dictionary label for the transaction type, a
 * signed and colored amount, and the creation time.
 */
package com.garratix.manghe.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.store.DictUtil;
import com.garratix.service.dto.GoldCoinsBean;

import java.math.BigDecimal;
import java.util.List;

public class GoldCoinsAdapter extends BaseQuickAdapter<GoldCoinsBean, BaseViewHolder> {
    public GoldCoinsAdapter(List<GoldCoinsBean> data) {
        super(R.layout.item_gold_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldCoinsBean item) {
        helper.setText(R.id.tv_transType, DictUtil.getInstance().getTextByCode("transactionType", item.getTransactionType()));
        String sign = "";
        if (!TextUtils.isEmpty(item.getTransactionAmount())) {
            // intValue truncates, so "0.5" counts as 0 and gets no plus sign and the dark color.
            // "1.2" gets "+" and the main color. A negative amount keeps the minus sign already in
            // its string.
            if (new BigDecimal(item.getTransactionAmount()).intValue() > 0) {
                helper.setTextColor(R.id.tv_transAmount, ColorUtils.getColor(R.color.main_color));
                sign = "+";
            } else {
                helper.setTextColor(R.id.tv_transAmount, ColorUtils.getColor(R.color.black33));
            }
        }
        // When the amount is empty no color is set, so a recycled row keeps whatever color it had
        // from its last bind.
        helper.setText(R.id.tv_transAmount, sign + item.getTransactionAmount());
        helper.setText(R.id.tv_transDate, item.getCreateTime());
    }
}
