package com.draviza.mall.listener;

/**
 * Coupon picker: the chosen coupon id and its position in the list.
 */
public interface OnCouponSelectListener {
    void onCouponSelected(String couponId, int position);
}
