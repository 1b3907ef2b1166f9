/*
 * Binds BoxBean rows for the shared box lists: image, mark, name and price, the goods total when
 * the box has one, and the open count on the home list only. setShowPage decides which page the
 * adapter serves, and convert reads it for each row.
 */
package com.garratix.manghe.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.ui.home.HomeBoxListFragment;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxBean;

import java.util.List;

/**
 * @Description 通用盲盒列表（首页、收藏、相关盲盒、盒柜推荐）
 */
public class CommonBoxAdapter extends BaseQuickAdapter<BoxBean, BaseViewHolder> {

    /**
     * The page showing this list; the home page also shows how often a box was opened.
     */
    private Fragment mShowPage;

    public CommonBoxAdapter(List<BoxBean> data) {
        super(R.layout.item_common_box, data);
    }

    /**
     * Only rows bound after this call use the new page. Rows already on screen keep their
     * open-count visibility until they bind again.
     */
    public void setShowPage(Fragment showPage) {
        mShowPage = showPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxBean item) {
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_box_img));
        GlideUtil.getInstance().loadNormalImg(item.getMarkLink(), helper.getView(R.id.iv_mark));
        helper.setText(R.id.tv_box_name, item.getBoxName());
        helper.setText(R.id.tv_money_flag, "￥");
        helper.setText(R.id.tv_box_price, item.getSellPrice());
        // The goods total is shown only when the box has one.
        boolean hasGoodsPrice = !TextUtils.isEmpty(item.getGoodsPriceMargin());
        helper.setGone(R.id.tv_goods_price, !hasGoodsPrice);
        helper.setGone(R.id.tv_goods_price_margin, !hasGoodsPrice);
        // Both texts are set even when hidden, e.g. a margin of "99" gives "￥99".
        helper.setText(R.id.tv_goods_price, "商品总价");
        helper.setText(R.id.tv_goods_price_margin, "￥" + item.getGoodsPriceMargin());
        // Both conditions must hold. On any other page, or with an empty or null openTotal, the
        // count is gone.
        boolean isShowOpenCount = mShowPage instanceof HomeBoxListFragment && !TextUtils.isEmpty(item.getOpenTotal());
        helper.setGone(R.id.tv_open_box_count, !isShowOpenCount);
        // Set on every row, e.g. openTotal "120" reads "120人已开". When the total is null the view
        // is already gone.
        helper.setText(R.id.tv_open_box_count, item.getOpenTotal() + "人已开");
    }
}
