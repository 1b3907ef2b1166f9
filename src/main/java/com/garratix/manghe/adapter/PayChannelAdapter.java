/*
 * Binds each payment channel row to its icon, its name and a radio-style check image that reflects
 * the item's check flag.
 */
package com.garratix.manghe.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.service.dto.PayChannelBean;

import java.util.List;

/**
 * @ClassName PayChannelAdapter
 * @Description 支付方式适配器
 */
public class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean, BaseViewHolder> {
    public PayChannelAdapter(List<PayChannelBean> list) {
        super(R.layout.item_pay_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelBean item) {
        helper.setImageResource(R.id.iv_pay_channel_icon, item.getIconRes());
        helper.setText(R.id.tv_pay_channel_name, item.getChannelName());
        // On every bind, whatever the channel, the check icon is forced visible and the balance
        // hint is set gone.
        helper.setVisible(R.id.iv_pay_channel_check, true);
        helper.setGone(R.id.tv_balance_not,true);
        ImageView ivCheck = helper.getView(R.id.iv_pay_channel_check);
        // The selected state and the drawable both follow isCheck: a checked item shows
        // icon_check_radio and an unchecked one shows icon_uncheck_radio.
        ivCheck.setSelected(item.isCheck());
        if (item.isCheck()) {
            ivCheck.setImageResource(R.drawable.icon_check_radio);
        } else {
            ivCheck.setImageResource(R.drawable.icon_uncheck_radio);
        }
    }
}
