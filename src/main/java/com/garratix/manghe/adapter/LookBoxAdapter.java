/*
 * Lists opened boxes by user, showing each one's avatar, nickname, box image and multiple. The
 * entry whose isCheck flag is set gets a tinted top background and a visible selector icon.
 */
package com.garratix.manghe.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.AvatarImageViewUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.LookOpenBoxBean;

import java.util.List;

/**
 * @Description 查看选中盒子适配器
 **/
public class LookBoxAdapter extends BaseQuickAdapter<LookOpenBoxBean, BaseViewHolder> {

    public LookBoxAdapter(List<LookOpenBoxBean> data) {
        super(R.layout.item_look_box, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookOpenBoxBean item) {
        // The background and the selector icon both follow isCheck, so callers change the
        // selection by updating that flag and refreshing the list.
        helper.setBackgroundResource(R.id.ctl_main, item.isCheck() ? R.drawable.shape_top_10dp_fec8c8 : R.drawable.shape_top_10dp_ededed);
        AvatarImageViewUtil.INSTANCE.init(helper.getView(R.id.iv_avatar), item.getNickName());
        GlideUtil.getInstance().loadNormalImg(item.getBoxIconLink(), helper.getView(R.id.iv_box_img));
        helper.setText(R.id.tv_nick_name, item.getNickName());
        helper.setText(R.id.tv_box_count, "x" + item.getMultiple());
        // INVISIBLE is used rather than GONE so the icon keeps its space and the row layout does
        // not shift when the selection moves.
        helper.getView(R.id.iv_selector_icon).setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
    }
}
