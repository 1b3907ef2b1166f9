package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxCabinetBean;

import java.util.List;

/**
 * @Description 盒柜商品
 */
public class BoxCabinetAdapter extends BaseQuickAdapter<BoxCabinetBean, BaseViewHolder> {

    public BoxCabinetAdapter(List<BoxCabinetBean> data) {
        super(R.layout.item_box_cabinet, data);
        // The check icon and the goods image both toggle the item in BoxCabinetFragment.
        addChildClickViewIds(R.id.cb_check, R.id.iv_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxCabinetBean item) {
        helper.setImageResource(R.id.cb_check, item.isCheck() ? R.drawable.icon_check_radio : R.drawable.icon_uncheck_radio);
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_goods_img));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_price, "￥" + item.getSellPrice());
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        // canRecycle "1" can be recycled; any other value shows the not-recyclable mark.
        helper.setGone(R.id.iv_not_recycle, "1".equals(item.getCanRecycle()));
        // The exchange button shows only for canBarter "1".
        helper.setGone(R.id.tv_barter, !"1".equals(item.getCanBarter()));
    }
}
