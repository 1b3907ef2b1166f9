/*
 * Binds each coupon to one row: its name, a coupon-type label looked up in the dictionary, the
 * amount, the minimum-spend line, the valid date range and a checked or unchecked icon. The
 * adapter keeps no selection state of its own. The icon follows each item's isCheck flag, so
 * callers change the selection by setting that flag and refreshing the list.
 */
package com.garratix.manghe.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.store.DictUtil;
import com.garratix.service.dto.CouponBean;

import java.math.BigDecimal;
import java.util.List;

public class CouponCheckAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponCheckAdapter(List<CouponBean> data) {
        super(R.layout.item_check_coupon, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_coupon_name, item.getCouponName());
        helper.setText(R.id.tv_coupon_type, DictUtil.getInstance().getTextByCode("couponType", item.getCouponType()));
        String amountStr = item.getCouponAmount().toString();
        // compareTo ignores scale, so a whole amount such as 10.00 equals 10 and is shown as "10".
        // An amount such as 10.50 does not match and keeps its full text "10.50".
        if (item.getCouponAmount().compareTo(new BigDecimal(item.getCouponAmount().intValue())) == 0) {
            amountStr = new BigDecimal(item.getCouponAmount().intValue()).toString();
        }
        helper.setText(R.id.tv_coupon_amount, amountStr);
        helper.setText(R.id.tv_use, "满" + item.getSatisfyAmount().toString() + "元可用");
        StringBuffer dateBuffer = new StringBuffer();
        if (!StringUtils.isEmpty(item.getEffectiveTime())) {
            // The first ten characters are kept and dashes become slashes, so a value that starts
            // with yyyy-MM-dd shows as yyyy/MM/dd. A non-empty value shorter than ten characters
            // throws here.
            dateBuffer.append(item.getEffectiveTime().substring(0, 10).replace("-", "/"));
        }
        if (!StringUtils.isEmpty(item.getExpireTime())) {
            // The separator is added only when an expiry exists. A coupon with an expiry but no
            // effective time therefore shows a range that begins with "-".
            dateBuffer.append("-");
            dateBuffer.append(item.getExpireTime().substring(0, 10).replace("-", "/"));
        }
        helper.setText(R.id.tv_amount_time, dateBuffer.toString());
        helper.setVisible(R.id.iv_coupon_check, true);
        helper.setImageResource(R.id.iv_coupon_check, item.isCheck() ? R.drawable.ic_coupon_check : R.drawable.ic_coupon_un_check);
    }
}
