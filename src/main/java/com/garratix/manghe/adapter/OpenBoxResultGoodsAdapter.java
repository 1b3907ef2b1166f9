/*
 * Binds the goods won from opening a box. Each item's image is first resized by how many goods the
 * whole list holds. Then the image, level icon, level-coloured border, quantity badge and name are
 * filled in, and the name colour depends on which activity hosts the list.
 */
package com.garratix.manghe.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.garratix.manghe.R;
import com.garratix.manghe.ui.home.LookOpenBoxActivity;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.GoodsBean;

import java.util.List;

/**
 * @ClassName OpenBoxResultGoodsAdapter
 * @Description 开盒结果商品适配器
 */
public class OpenBoxResultGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public OpenBoxResultGoodsAdapter(List<GoodsBean> list) {
        super(R.layout.item_open_box_result_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        QMUIRadiusImageView goodsImage = helper.getView(R.id.iv_goods_img);
        List<GoodsBean> data = getData();
        // One third of the screen width in pixels, used for the two-item case; a 1080 px wide
        // screen gives 360.
        int totalWidth = ScreenUtils.getScreenWidth() / 3;
        //根据goods集合中个数，设置图片的宽高
        int size = data.size();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) goodsImage.getLayoutParams();
        if (layoutParams != null) {
            // With three or more goods the view keeps its current laid-out width and height. Two
            // goods give a square a third of the screen wide, and a single good gives a 200dp
            // square.
            if (size >= 3) {
                layoutParams.width = goodsImage.getWidth();
                layoutParams.height = goodsImage.getHeight();
            } else if (size == 2) {
                layoutParams.width = totalWidth;
                layoutParams.height = totalWidth;
            } else {
                layoutParams.width = SizeUtils.dp2px(200);
                layoutParams.height = SizeUtils.dp2px(200);
            }
        } else {
            if (size >= 3) {
                layoutParams = new ConstraintLayout.LayoutParams(goodsImage.getWidth(), goodsImage.getHeight());
            } else if (size == 2) {
                layoutParams = new ConstraintLayout.LayoutParams(totalWidth, totalWidth);
            } else {
                layoutParams = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(200), SizeUtils.dp2px(200));
            }
        }
        goodsImage.setLayoutParams(layoutParams);
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), goodsImage);
        GlideUtil.getInstance().loadNormalImg(item.getLevelIcon(), helper.getView(R.id.iv_goods_level));
        // The border takes the item's level colour string. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        goodsImage.setBorderColor(Color.parseColor(item.getLevelColor()));
        // The count badge is shown only when multiple exceeds 1, though its text is set for every
        // item; a multiple of 3 shows "x3".
        helper.setVisible(R.id.tv_goods_count, item.getMultiple() > 1);
        helper.setText(R.id.tv_goods_count, "x" + item.getMultiple());
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // This compares classes exactly, so only LookOpenBoxActivity itself gets black names. Any
        // other context, including a subclass, gets white.
        helper.setTextColor(R.id.tv_goods_name, getContext().getClass().equals(LookOpenBoxActivity.class) ? Color.BLACK : Color.WHITE);
    }
}
