/*
 * Binds each box row: the price with a per-unit suffix, an optional discount price, the box image,
 * and a circular avatar strip built from the icon links of the box's goods. Every bind restarts a
 * looping animation on the baby image through startViewBabyAnim. That method keeps the running
 * animation handle in the view's tag, so the next bind on the same recycled view can stop it
 * first.
 */
package com.garratix.manghe.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.androidanimations.library.YoYo;
import com.garratix.manghe.R;
import com.garratix.manghe.animator.BoxViewBabyAnimator;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.widget.GoodsUpView;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName OpenBoxInfoAdapter
 * @Description 每个盲盒信息适配器
 */
public class OpenBoxInfoAdapter extends BaseQuickAdapter<BoxBean, BaseViewHolder> {

    public OpenBoxInfoAdapter(List<BoxBean> list) {
        super(R.layout.item_open_box_info, list);
    }

    /**
     * Runs on every bind, so the looping animation (after the row's previous one is stopped) and the
     * avatar looper are started again each time a row is rebound.
     */
    @Override
    protected void convert(BaseViewHolder helper, BoxBean item) {
        startViewBabyAnim(helper.getView(R.id.iv_view_baby));
        // The price is the raw sell price followed by the per-unit suffix; a sell price of 9.9
        // gives "9.9元/个".
        helper.setText(R.id.tv_box_price, item.getSellPrice() + "元/个");
        // The discount text and its triangle marker follow the same emptiness check, so a row with
        // no discount price hides both. The text is only written when a discount is present, so a
        // hidden view keeps whatever it held before.
        helper.setVisible(R.id.tv_original_price, !TextUtils.isEmpty(item.getDiscountPrice()));
        helper.setVisible(R.id.iv_triangle, !TextUtils.isEmpty(item.getDiscountPrice()));
        if (!TextUtils.isEmpty(item.getDiscountPrice())) {
            helper.setText(R.id.tv_original_price, item.getDiscountPrice());
        }
        GlideUtil.getInstance().loadNormalImg(item.getPhotoLink(), helper.getView(R.id.iv_box_img));
        // The custom typeface goes on both price views on every bind, including the one that may
        // be hidden.
        TextViewUtil.setYsbthTypeface(helper.getView(R.id.tv_box_price), helper.getView(R.id.tv_original_price));

        GoodsUpView goodsUpView = helper.getView(R.id.rav_goods);
        List<GoodsBean> goods = item.getGoods();
        // Collects one icon link per good, in the order of the goods list, as the image source for
        // the avatar strip.
        List<String> images = new ArrayList<>();
        for (GoodsBean bean : goods) {
            images.add(bean.getIconLink());
        }
        // Radius (40dp), divider, border colour and border width (1dp) are set before the images
        // are given and the looper is started.
        goodsUpView.setCircleRadius(ConvertUtils.dp2px(40f));
        goodsUpView.setDividerWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dp_8));
        goodsUpView.setBorderColor(Color.parseColor("#FB8882"));
        goodsUpView.setBorderWidth(ConvertUtils.dp2px(1f));
        goodsUpView.setImagesList(images);
        goodsUpView.startLooperAvatar();
    }

    /**
     * The animation loops indefinitely and pivots on the view's centre.
     */
    private void startViewBabyAnim(ImageView view) {
        // The tag keyed by this view id holds the YoYoString returned by playOn. Stopping it first
        // keeps a recycled view from running two infinite loops at once.
        if (view.getTag(R.id.iv_view_baby) != null) {
            ((YoYo.YoYoString) view.getTag(R.id.iv_view_baby)).stop();
        }
        // Each cycle lasts 3000 ms with ease-in-out timing, and the new handle replaces the old
        // one in the tag.
        view.setTag(R.id.iv_view_baby, YoYo.with(new BoxViewBabyAnimator())
                .duration(3000)
                .repeat(YoYo.INFINITE)
                .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(view));
    }
}
