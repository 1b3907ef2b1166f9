/*
 * Shows each cabinet item chosen for extraction as one row with its name, sell price, image and
 * quantity.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxCabinetBean;

import java.util.List;

public class ExtractGoodsAdapter extends BaseQuickAdapter<BoxCabinetBean, BaseViewHolder> {
    public ExtractGoodsAdapter(List<BoxCabinetBean> data) {
        super(R.layout.item_extract_goods, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BoxCabinetBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_sell_price, "￥" + item.getSellPrice());
        // Each BoxCabinetBean stands for a single unit, so the count is fixed at x1.
        helper.setText(R.id.tv_goods_count, "x1");
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_goods_img));
    }
}
