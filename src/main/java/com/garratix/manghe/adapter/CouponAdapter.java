package com.garratix.manghe.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garratix.manghe.R;
import com.garratix.manghe.enumerate.CouponStatusEnum;
import com.garratix.service.dto.CouponBean;

import java.util.List;

/**
 * 我的优惠券：the same row as CouponCheckAdapter, with the check icon replaced by the coupon status.
 */
public class CouponAdapter extends CouponCheckAdapter {

    /**
     * A CouponStatusEnum code; it must be set before rows bind.
     */
    private String mCouponStatus = CouponStatusEnum.CanBeUse.getCode();

    public CouponAdapter(List<CouponBean> data) {
        super(data);
    }

    public void setCouponStatus(String couponStatus) {
        mCouponStatus = couponStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        super.convert(helper, item);
        helper.setGone(R.id.iv_coupon_check, true);
        // Usable coupons get the use button, expired ones the invalid mark, pending ones neither.
        helper.setGone(R.id.btn_use_coupon, !CouponStatusEnum.CanBeUse.getCode().equals(mCouponStatus));
        helper.setGone(R.id.iv_invalid_icon, !CouponStatusEnum.Expired.getCode().equals(mCouponStatus));
    }
}
