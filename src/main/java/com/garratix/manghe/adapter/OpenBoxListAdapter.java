/*
 * Binds a selectable row of box choices: the name, a logo image loaded from the extends link, and
 * a selected state on the row container taken from the item's check flag.
 */
package com.garratix.manghe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.service.dto.BoxBean;

import java.util.List;

/**
 * @ClassName OpenBoxListAdapter
 * @Description 盲盒 logo适配器
 */
public class OpenBoxListAdapter extends BaseQuickAdapter<BoxBean, BaseViewHolder> {
    public OpenBoxListAdapter(List<BoxBean> list) {
        super(R.layout.item_open_box_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxBean item) {
        // The typeface is set on every bind because a recycled view may come from any row.
        TextViewUtil.setYsbthTypeface(helper.getView(R.id.tv_box_name));
        String boxName = item.getBoxName();
        // An empty name or logo link clears that view, so a recycled row shows nothing of the
        // previous box.
        if (!TextUtils.isEmpty(boxName)) {
            helper.setText(R.id.tv_box_name, boxName);
        } else {
            helper.setText(R.id.tv_box_name, "");
        }
        if (!TextUtils.isEmpty(item.getExtendsLink()))
            GlideUtil.getInstance().loadNormalImg(item.getExtendsLink(), helper.getView(R.id.iv_box_img));
        else
            helper.setImageDrawable(R.id.iv_box_img, null);
        // The selected state comes straight from isCheck, and the adapter keeps no selection of
        // its own. To change the selection, update the flags on the items and rebind.
        helper.getView(R.id.cl_item_open_box_list_main).setSelected(item.isCheck());
    }

}
