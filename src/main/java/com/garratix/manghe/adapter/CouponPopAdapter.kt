/*
 * Binds each coupon to one item_pop_coupon row, filling the amount, name and validity-period text
 * views.
 */
package com.garratix.manghe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garratix.manghe.R
import com.garratix.service.dto.CouponBean

class CouponPopAdapter(data: ArrayList<CouponBean>) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_pop_coupon, data) {
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Whole amounts drop the decimal part: 10.0 converts to 10, compares equal and shows "10",
        // while 10.5 fails the compare and shows "10.5".
        holder.setText(
            R.id.tv_coupon_amount,
            if (item.couponAmount.toInt().compareTo(item.couponAmount.toDouble()) == 0) item.couponAmount.toInt()
                .toString() else item.couponAmount.toString()
        )
        holder.setText(
            R.id.tv_coupon_name,
            item.couponName
        )
        // Keeps characters 0 to 9 of each time string, so both strings must be at least ten
        // characters long or substring throws.
        holder.setText(
            R.id.tv_time,
            item.effectiveTime.substring(0..9)+'-'+ item.expireTime.substring(0..9)
        )
    }
}
