/*
 * Holds one payment stage: name, complete_status, the pay_price and paymoney strings, an is_coupon
 * code with a coupon price, and start and end times as Longs.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class StagePaymentBeanItem(
    var pay_name: String = "",
    var complete_status: String = "",
    var pay_price: String = "",
    var paymoney: String = "",
    var is_coupon: Int = 0,
    var coupon_price: String = "",
    var pay_starttime: Long = 0,
    var pay_endtime: Long = 0
) : Serializable
