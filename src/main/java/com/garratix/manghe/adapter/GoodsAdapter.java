/*
 * Binds mall goods to rows showing the name, the sell price, the product image and an overlay mark
 * image, with both images loaded through GlideUtil.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

/**
 * @Description 商品适配器
 **/
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_mall_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        // toString is called directly on the price, so every item must carry a non-null sell
        // price.
        helper.setText(R.id.tv_goodPrice, item.getSellPrice().toString());
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_goods_img));
        GlideUtil.getInstance().loadNormalImg(item.getMarkLink(), helper.getView(R.id.iv_mark));
    }
}
