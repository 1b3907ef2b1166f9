/*
 * Binds each goods item of a box order to a row with its image, name, price and where it went.
 * getProcessTypeText turns processType codes 0 to 3 into labels. convert uses the same code to
 * show the cabinet icon, the recycle price line or the exchanged-goods image. An unknown or null
 * code shows an empty label and none of the three.
 */
package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.service.dto.BoxProductBean;

import java.util.List;

/**
 * @Description 盲盒订单的商品及其去向
 * processType: "0" 在盒柜, "1" 已回收, "2" 已置换, "3" 已提货
 */
public class BoxProductAdapter extends BaseQuickAdapter<BoxProductBean, BaseViewHolder> {

    public BoxProductAdapter(List<BoxProductBean> data) {
        super(R.layout.item_box_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxProductBean item) {
        GlideUtil.getInstance().loadNormalImg(item.getIconLink(), helper.getView(R.id.iv_boxIcon));
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        helper.setText(R.id.tv_goodsPrice, "￥" + item.getSellPrice());
        // Read once, then used for the label and for every visibility choice below.
        String processType = item.getProcessType();
        helper.setText(R.id.tv_processType, getProcessTypeText(processType));
        // Goods still in the cabinet show the cabinet icon; tapping the label opens the cabinet tab.
        helper.setGone(R.id.iv_product_cabinet, !"0".equals(processType));
        // Recycled goods show the coins credited.
        helper.setGone(R.id.tv_processTypeDesc, !"1".equals(processType));
        // The text is set on every row but shows only for processType "1", e.g. a recycle price of
        // 30 reads "回收价：30魔力币".
        helper.setText(R.id.tv_processTypeDesc, "回收价：" + item.getRecyclePrice() + "魔力币");
        // Exchanged goods show the goods they were exchanged for.
        boolean isBarter = "2".equals(processType);
        helper.setGone(R.id.vw_barter, !isBarter);
        helper.setGone(R.id.iv_barterImg, !isBarter);
        // The exchanged-goods image is loaded only when it is visible, so other rows start no
        // image request for it.
        if (isBarter) {
            GlideUtil.getInstance().loadNormalImg(item.getBarterGoodsIconLink(), helper.getView(R.id.iv_barterImg));
        }
    }

    private String getProcessTypeText(String processType) {
        // Switching on a null String throws NullPointerException, so null maps to "" and falls to
        // the default, giving empty text.
        switch (processType == null ? "" : processType) {
            case "0":
                return "在盒柜";
            case "1":
                return "已回收";
            case "2":
                return "已置换";
            case "3":
                return "已提货";
            default:
                return "";
        }
    }
}
