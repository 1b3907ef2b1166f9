/*
 * Callback that passes the coupon chosen by the user back to its listener.
 */
package com.garratix.manghe.listener;

import com.garratix.service.dto.CouponBean;

public interface CouponCheckListener {
    // 选中优惠券
    void setCheckCoupon(CouponBean checkCoupon);
}
