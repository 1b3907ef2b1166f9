/*
 * Shows a box's goods in item_box_detail_goods rows: the image with a border in its level colour,
 * the level icon, the name and the price with a yuan sign.
 */
package com.garratix.manghe.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.GoodsBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * @Description 盲盒详情 产品
 */
public class BoxDetailGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public BoxDetailGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_box_detail_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        QMUIRadiusImageView goodsImage = helper.getView(R.id.iv_goods_img);
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), goodsImage);
        // The image border takes the level colour, as in the open-box result.
        if (!TextUtils.isEmpty(item.getLevelColor())) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, such as a
            // colour without '#'. An empty or null colour skips this, keeping the border colour
            // the view already had.
            goodsImage.setBorderColor(Color.parseColor(item.getLevelColor()));
        }
        GlideUtil.getInstance().loadNormalImg(item.getLevelIcon(), helper.getView(R.id.iv_goods_level));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // The yuan sign is added here, e.g. "59" shows as "￥59".
        helper.setText(R.id.tv_goods_price, "￥" + item.getSellPrice());
    }
}
