/*
 * Lists the user's box-opening orders, showing the box name and price, the total sell price of the
 * goods obtained, the opening time, the multiple and the box icon.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxOrderBean;

import java.util.List;

/**
 * @Description 我的开盒记录
 */
public class MyOpenBoxAdapter extends BaseQuickAdapter<BoxOrderBean, BaseViewHolder> {
    public MyOpenBoxAdapter(List<BoxOrderBean> data) {
        super(R.layout.item_box_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BoxOrderBean item) {
        helper.setText(R.id.tv_boxName, item.getBoxName());
        // Both prices are concatenated as returned, with no rounding or formatting.
        helper.setText(R.id.tv_price, "¥" + item.getSellPrice());
        helper.setText(R.id.tv_goods_total_price, "¥" + item.getGoodsSellPriceTotal());
        helper.setText(R.id.tv_createTime, "开盒时间：" + item.getCreateTime());
        helper.setText(R.id.tv_boxCount, "x" + item.getMultiple());
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_boxIcon));
    }


}
