/*
 * Binds each box in an open-result list to its icon image and its name, with no other state or
 * interaction.
 */
package com.garratix.manghe.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxBean;

import java.util.List;

public class OpenBoxResultBoxAdapter extends BaseQuickAdapter<BoxBean, BaseViewHolder> {
    public OpenBoxResultBoxAdapter(List<BoxBean> list) {
        super(R.layout.item_open_box_result_box, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxBean item) {
        // This uses the icon link, where the list adapter loads the extends link into the same box
        // image view id.
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_box_img));
        helper.setText(R.id.tv_box_name, item.getBoxName());
    }

}
