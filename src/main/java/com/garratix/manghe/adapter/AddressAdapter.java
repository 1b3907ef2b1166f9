/*
 * Fills an item_my_address row with each AddressBean's addressee, phone number and full address,
 * and shows the default label for the default address only.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.service.dto.AddressBean;

import java.util.List;

/**
 * @Description 我的收货地址
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The three texts are copied as they come from the bean, with nothing masked or joined.
        helper.setText(R.id.tv_addressSee, item.getAddressee());
        helper.setText(R.id.tv_addressPhoneNum, item.getAddresseePhonenumber());
        helper.setText(R.id.tv_consigneeAddress, item.getConsigneeAddress());
        // Only defaultFlag "1" shows the default label.
        helper.setGone(R.id.tv_defaultAddress, !"1".equals(item.getDefaultFlag()));
    }
}
