/*
 * Lists a box's opening records in item_box_detail_record rows: the opener's avatar and nickname,
 * the time, and the goods image, level icon and name.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.AvatarImageViewUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

/**
 * @Description 盲盒详情 开盒记录
 */
public class BoxDetailRecordAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public BoxDetailRecordAdapter(List<GoodsBean> data) {
        super(R.layout.item_box_detail_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The avatar is made by AvatarImageViewUtil from the nickname alone, so no image link is
        // passed here.
        AvatarImageViewUtil.INSTANCE.init(helper.getView(R.id.iv_user_head), item.getNickName());
        helper.setText(R.id.tv_user_name, item.getNickName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_goods_img));
        GlideUtil.getInstance().loadNormalImg(item.getLevelIcon(), helper.getView(R.id.iv_goods_level));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
    }
}
