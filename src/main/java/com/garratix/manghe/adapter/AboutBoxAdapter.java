/*
 * Binds each BoxBean to an item_about_box row showing the box image, its mark image, the name and
 * the sell price after a fixed yuan sign. Rows are the list given to the constructor.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxBean;

import java.util.List;

/**
 * @Description 商品详情 相关盲盒
 */
public class AboutBoxAdapter extends BaseQuickAdapter<BoxBean, BaseViewHolder> {

    public AboutBoxAdapter(List<BoxBean> data) {
        super(R.layout.item_about_box, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxBean item) {
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_box_img));
        GlideUtil.getInstance().loadNormalImg(item.getMarkLink(), helper.getView(R.id.iv_mark));
        helper.setText(R.id.tv_box_name, item.getBoxName());
        // The yuan sign sits in tv_money_symbol, so the price is shown bare.
        helper.setText(R.id.tv_money_symbol, "￥");
        // The sell price is set as given, with no formatting, e.g. "59" shows as "59" next to the
        // separate "￥".
        helper.setText(R.id.tv_box_price, item.getSellPrice());
    }
}
