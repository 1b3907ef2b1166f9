/*
 * Binds each goods item offered for recycling: its image, its name, a struck-through sell price in
 * yuan and its recycle price in coins. The canRecycle flag chooses between showing the recycle
 * price and a not-recyclable marker.
 */
package com.garratix.manghe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.service.dto.BoxCabinetBean;

import java.util.List;

/**
 * @ClassName RecycleOrderAdapter
 * @Description 回收物品订单适配器
 */
public class RecycleOrderAdapter extends BaseQuickAdapter<BoxCabinetBean, BaseViewHolder> {
    public RecycleOrderAdapter(List<BoxCabinetBean> list) {
        super(R.layout.item_recycle_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxCabinetBean item) {
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_goods_img));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // Strikethrough is applied on every bind, before the text is set, so the sell price always
        // reads as crossed out.
        TextViewUtil.setStrikethruTextFlag(helper.getView(R.id.tv_sell_price));
        helper.setText(R.id.tv_sell_price, "￥" + item.getSellPrice());
        helper.setText(R.id.tv_recycle_price, "回收价：" + item.getRecyclePrice() + "魔力币");
        // canRecycle is compared as a string: "0" shows the not-recyclable icon, "1" shows the
        // recycle price, and any other value hides both.
        helper.setVisible(R.id.iv_not_recycle,item.getCanRecycle().equals("0"));
        helper.setVisible(R.id.tv_recycle_price,item.getCanRecycle().equals("1"));
    }

}
