/*
 * Fills the home "newest opened" rows with the opener's nickname, an avatar built from that
 * nickname, and the icon of the first good that was won.
 */
package com.garratix.manghe.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.AvatarImageViewUtil;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.LookOpenBoxBean;

import java.util.List;

/**
 * @Description 首页最新
 **/
public class HomeNewOpenAdapter extends BaseQuickAdapter<LookOpenBoxBean, BaseViewHolder> {
    public HomeNewOpenAdapter(List<LookOpenBoxBean> data) {
        super(R.layout.item_home_new_open_box_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookOpenBoxBean item) {
        String nickName = item.getNickName();
        // Only a non-empty nickname is written to the name field; an empty one clears it.
        if (!TextUtils.isEmpty(nickName)) {
            helper.setText(R.id.tv_user_name, nickName);
        } else {
            helper.setText(R.id.tv_user_name, "");
        }
        // Only the first good's icon is shown. When the goods list is empty nothing is loaded, so
        // a reused row keeps its previous image.
        if (!CollectionUtils.isEmpty(item.getGoodsList())) {
            GlideUtil.getInstance().loadNormalImg(item.getGoodsList().get(0).getIconLink(), helper.getView(R.id.iv_box_img));
        }
        // The avatar is built from the raw nickname, even when the name field above was cleared.
        AvatarImageViewUtil.INSTANCE.init(helper.getView(R.id.iv_user_head), item.getNickName());
    }

}
