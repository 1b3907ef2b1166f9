/*
 * Binds each category tab to its kind name, styled by the item's check flag.
 */
package com.garratix.manghe.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.service.dto.KindBean;

import java.util.List;

/**
 * @ClassName TabAdapter
 */
public class TabAdapter extends BaseQuickAdapter<KindBean, BaseViewHolder> {

    public TabAdapter(List<KindBean> list) {
        super(R.layout.item_home_tab, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, KindBean item) {
        TextView tvTabName = helper.getView(R.id.tv_tab_name);
        // A checked tab gets bold text and a visible check marker. An unchecked tab gets normal
        // weight with the marker gone, so the current tab is decided only by the items' flags.
        tvTabName.setTypeface(Typeface.defaultFromStyle(item.isCheck() ? Typeface.BOLD : Typeface.NORMAL));
        helper.setGone(R.id.iv_tab_check, !item.isCheck());
        helper.setText(R.id.tv_tab_name, item.getKindName());
    }
}
