/*
 * Lists exchange-mall goods, each priced after a credit of the sell price of one cabinet item,
 * with the original barter price struck through beside it. setBoxCabinetBean must be called before
 * any row is bound, because convert reads mBoxCabinetBean without a null check.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.service.dto.BoxCabinetBean;
import com.garratix.service.dto.GoodsBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 兑换商城 兑换物品
 */
public class ExchangeMallGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Cabinet item whose sell price is subtracted from every listed good's barter price.
     */
    private BoxCabinetBean mBoxCabinetBean;

    public ExchangeMallGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_exchange_mall_goods, data);
    }


    public void setBoxCabinetBean(BoxCabinetBean boxCabinetBean) {
        mBoxCabinetBean = boxCabinetBean;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        TextViewUtil.setStrikethruTextFlag(helper.getView(R.id.tv_old_price));
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_goods_img));
        // Both prices are parsed from strings, so each must be valid decimal text. Example: a
        // barter price of 30 and a sell price of 12.5 give 17.5. A barter price of 10 gives -2.5,
        // which the check below raises to 0.00.
        BigDecimal newPrice = new BigDecimal(item.getBarterPrice()).subtract(new BigDecimal(mBoxCabinetBean.getSellPrice()));
        if (newPrice.doubleValue() < 0) {
            newPrice = new BigDecimal("0.00");
        }
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        helper.setText(R.id.tv_goodPrice, "￥" + newPrice);
        helper.setText(R.id.tv_old_price, "￥" + item.getBarterPrice());
        GlideUtil.getInstance().loadNormalImg(item.getMarkLink(), helper.getView(R.id.iv_mark));

    }
}
