/*
 * Shows a box's levels in item_box_level rows: the level icon, the name, and the hit rate rounded
 * by DoubleUtil.calcdecimal with a percent sign.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.DoubleUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxLevelBean;

import java.util.List;

/**
 * @Description 盲盒详情 等级概率
 */
public class BoxLevelsAdapter extends BaseQuickAdapter<BoxLevelBean, BaseViewHolder> {

    public BoxLevelsAdapter(List<BoxLevelBean> data) {
        super(R.layout.item_box_level, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxLevelBean item) {
        // The icon and name are used as given; only the rate is converted.
        GlideUtil.getInstance().loadNormalImg(item.getLevelIcon(), helper.getView(R.id.iv_level));
        helper.setText(R.id.tv_level_name, item.getLevelName());
        // showHitRate is a percentage number, e.g. "12.5" shows as "12.5%"; parseDouble throws on
        // a non-numeric rate.
        helper.setText(R.id.tv_level_rate, DoubleUtil.calcdecimal(Double.parseDouble(item.getShowHitRate())) + "%");
    }
}
