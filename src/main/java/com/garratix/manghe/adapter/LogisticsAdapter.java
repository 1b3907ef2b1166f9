/*
 * Shows logistics orders as a grouped list with no footers. Each order is a group with a header
 * that holds its order number, apply time and consignee, and it has one child row per shipped
 * good. Child rows show a status that depends on logisticsStatus and wire up buttons to copy the
 * number, view tracking and confirm receipt. Confirmations go to the LogisticsTopPresenter passed
 * in. Orders whose logisticsType is "1" are shown as self-pickup in both the header and the
 * children, and this overrides the status-driven layout. The adapter holds the constructor's list
 * by reference, so callers that change it must notify the adapter.
 */
package com.garratix.manghe.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.dto.WebBean;
import com.garratix.manghe.presenter.LogisticsTopPresenter;
import com.garratix.manghe.util.GlideUtil;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.ToastUtil;
import com.garratix.service.dto.LogisticsGoodsBean;
import com.garratix.service.dto.LogisticsOrderBean;

import java.util.List;

public class LogisticsAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Backing list that groups index into directly. A null list means zero groups.
     */
    protected List<LogisticsOrderBean> mOrderBeans;

    protected Context ctx;


    /**
     * Receives a good's record id when the user taps confirm receipt.
     */
    private LogisticsTopPresenter logisticsConfirm;


    public LogisticsAdapter(Context context, List<LogisticsOrderBean> data, LogisticsTopPresenter logisticsConfirm) {
        super(context);
        this.mOrderBeans = data;
        this.ctx = context;
        this.logisticsConfirm = logisticsConfirm;
    }

    /**
     * Returns the same list the adapter binds from, so edits made through it change what is shown.
     */
    public List<LogisticsOrderBean> getData() {
        return this.mOrderBeans;
    }


    @Override
    public int getGroupCount() {
        return mOrderBeans == null ? 0 : mOrderBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Relies on mOrderBeans being non-null, which holds because the group count is 0 when it
        // is null.
        List<LogisticsGoodsBean> allGoodsBean = mOrderBeans.get(groupPosition).getLogisticsGoodsBeanList();
        return allGoodsBean == null ? 0 : allGoodsBean.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_logistics_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is needed because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_logistics_child;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        LogisticsOrderBean orderBean = mOrderBeans.get(groupPosition);
        holder.setText(R.id.tv_order_no, orderBean.getLogisticsCode());
        holder.setText(R.id.tv_apply_time, ctx.getString(R.string.string_apply_time) + orderBean.getCreateTime());
        // equals is called on the type, so each order must carry a non-null logisticsType. Type
        // "1" means self-pickup: the address line is hidden and the consignee field shows the
        // self-pickup text.
        if (orderBean.getLogisticsType().equals("1")) {
            holder.setVisible(R.id.tv_consignee_address, false);
            holder.setText(R.id.tv_consignee, R.string.string_logistics_self);
        } else {
            if (orderBean.getUserAddresseeBean() != null) {
                holder.setVisible(R.id.tv_consignee_address, true);
                holder.setText(R.id.tv_consignee_address, orderBean.getUserAddresseeBean().getConsigneeAddress());
                holder.setText(R.id.tv_consignee, orderBean.getUserAddresseeBean().getAddressee() + "  " + orderBean.getUserAddresseeBean().getAddresseePhonenumber());
            } else {
                holder.setVisible(R.id.tv_consignee_address, false);
                holder.setText(R.id.tv_consignee, "");
            }
        }
        // The listener is set again on every bind so that it captures this group's order code
        // rather than one from an earlier bind.
        holder.get(R.id.tv_order_copy).setOnClickListener(v -> {
            ClipboardUtils.copyText(orderBean.getLogisticsCode());
            ToastUtil.showToast(ctx.getString(R.string.string_copy_order));
        });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        LogisticsOrderBean orderBean = mOrderBeans.get(groupPosition);
        List<LogisticsGoodsBean> logisticsGoodsBeans = mOrderBeans.get(groupPosition).getLogisticsGoodsBeanList();
        LogisticsGoodsBean goodsBean = logisticsGoodsBeans.get(childPosition);
        holder.setText(R.id.tv_logistics_goods_name, goodsBean.getGoodsName());
        final TextView tvCompanyName = holder.get(R.id.tv_logistics_company);
        GlideUtil.getInstance().loadNormalImg(goodsBean.getIconLink(), holder.get(R.id.iv_logistics_goods));

        // The last child closes the group's card with a rounded-bottom background and a white
        // divider. The other children get a plain white background and a gray divider. Example:
        // with 3 goods, child index 2 is the last one.
        if (logisticsGoodsBeans.size() - 1 == childPosition) {
            holder.setBackgroundRes(R.id.vw_product, R.drawable.shape_10dp_bottom_white);
            holder.setBackgroundColor(R.id.vw_product_line, Color.WHITE);
        } else {
            holder.setBackgroundColor(R.id.vw_product, ColorUtils.getColor(R.color.white));
            holder.setBackgroundColor(R.id.vw_product_line, ColorUtils.getColor(R.color.color_F0F0F0));
        }
        // A null status throws, because this is a switch on a String. A code other than 0, 1 or 2
        // matches no case and leaves the visibility a reused view had before.
        switch (goodsBean.getLogisticsStatus()) {
            // "0" means waiting to ship: only the waiting tip is shown, and every tracking field
            // and action is hidden.
            case "0":
                holder.setVisible(R.id.tv_logistics_tip, true);
                holder.setText(R.id.tv_logistics_tip, ctx.getString(R.string.string_logistics_wait_text));
                holder.setVisible(R.id.tv_logistics_order_number, false);
                holder.setVisible(R.id.tv_logistics_company, false);
                holder.setVisible(R.id.tv_logistics_copy, false);
                holder.setVisible(R.id.tv_confirm_receive, false);
                holder.setVisible(R.id.tv_view_logistics, false);
                holder.setText(R.id.tv_logistics_status, R.string.string_logistics_wait);
                holder.setImageResource(R.id.iv_logistics_status, R.drawable.icon_logistics_wait);

                break;
            // "1" means in transit: the carrier and tracking number are shown and copy, confirm
            // receipt and view tracking are all available.
            case "1":
                holder.setVisible(R.id.tv_logistics_tip, false);
                holder.setVisible(R.id.tv_logistics_company, true);
                tvCompanyName.setText(goodsBean.getLogisticsCompany());
                holder.setVisible(R.id.tv_logistics_order_number, true);
                holder.setText(R.id.tv_logistics_order_number, goodsBean.getLogisticsOrderNumber());

                holder.setText(R.id.tv_logistics_status, R.string.string_logistics_doing);
                holder.setImageResource(R.id.iv_logistics_status, R.drawable.icon_logistics_doing);
                holder.setVisible(R.id.tv_logistics_copy, true);
                holder.setVisible(R.id.tv_confirm_receive, true);
                holder.setVisible(R.id.tv_view_logistics, true);
                break;
            // "2" means delivered: the layout is the same as in transit, but confirm receipt is
            // hidden.
            case "2":
                holder.setVisible(R.id.tv_logistics_tip, false);
                holder.setVisible(R.id.tv_logistics_company, true);
                tvCompanyName.setText(goodsBean.getLogisticsCompany());
                holder.setVisible(R.id.tv_logistics_order_number, true);
                holder.setText(R.id.tv_logistics_order_number, goodsBean.getLogisticsOrderNumber());

                holder.setText(R.id.tv_logistics_status, R.string.string_logistics_done);
                holder.setImageResource(R.id.iv_logistics_status, R.drawable.icon_logistics_done);
                holder.setVisible(R.id.tv_logistics_copy, true);
                holder.setVisible(R.id.tv_confirm_receive, false);
                holder.setVisible(R.id.tv_view_logistics, true);
                break;
        }

        // This runs after the switch so that self-pickup overrides any status. The company field
        // shows only the self-pickup label and every action button is hidden.
        if (orderBean.getLogisticsType().equals("1")) {
            holder.setVisible(R.id.tv_logistics_tip, false);
            holder.setVisible(R.id.tv_logistics_order_number, false);
            holder.setText(R.id.tv_logistics_company, R.string.string_logistics_self);
            holder.setVisible(R.id.tv_logistics_company, true);
            holder.setVisible(R.id.tv_logistics_copy, false);
            holder.setVisible(R.id.tv_confirm_receive, false);
            holder.setVisible(R.id.tv_view_logistics, false);
        }

        holder.get(R.id.tv_view_logistics).setOnClickListener(v -> {
            // The tracking number is appended to a Baidu search URL as is, without URL encoding.
            // The result opens through JumpUtil under the logistics inquiry title.
            String queryUrl = "https://www.baidu.com/s?wd=" + goodsBean.getLogisticsOrderNumber();
            JumpUtil.jumpWebActivity(new WebBean(StringUtils.getString(R.string.logistics_inquiry), true, queryUrl));
        });
        // The listeners are attached on every bind whether or not their buttons are visible, and
        // they capture this child's goods bean.
        holder.get(R.id.tv_confirm_receive).setOnClickListener(v -> logisticsConfirm.logisticsConfirm(goodsBean.getRecordId()));

        holder.get(R.id.tv_logistics_copy).setOnClickListener(v -> {
            ClipboardUtils.copyText(goodsBean.getLogisticsOrderNumber());
            ToastUtil.showToast(ctx.getString(R.string.string_copy_logistics_order));
        });
    }
}
