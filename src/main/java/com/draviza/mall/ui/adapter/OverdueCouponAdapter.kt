/*
 * Binds a used or expired coupon row: spending threshold, amount, store, end of validity and a
 * disabled status label in place of an action.
 */
package com.draviza.mall.ui.adapter

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.CouponCenterDataBean
import com.draviza.mall.databinding.LayoutCouponOverdueBinding
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.TimeUtils

/**
 * 已使用 / 已过期优惠券：不可再用，按钮只显示状态
 */
class OverdueCouponAdapter : BaseBindingAdapter<CouponCenterDataBean, LayoutCouponOverdueBinding>() {
    override fun convert(holder: BaseBindingHolder, item: CouponCenterDataBean) {
        (holder.binding as LayoutCouponOverdueBinding).apply {
            tvCouponTitle.text = "满${item.condition}可用"
            tvCouponPrice.text = StringUtil.getGoodsPrice(item.money)
            tvCouponStore.text = item.store_name_table
            // use_end_time is in seconds and the formatter takes milliseconds, so 86400 becomes
            // 86400000 before it is shown as year.month.day hour:minute.
            tvCouponTime.text = "有效期至 " + TimeUtils.stampToStr_yMdHms2(item.use_end_time * 1000, "yyyy.MM.dd HH:mm")
            // Status 1 reads as used; every other status, 0 included, reads as expired.
            tvCouponName.text = if (item.status == 1) "已使用" else "已过期"
            tvCouponName.isEnabled = false
        }
    }
}
