package com.draviza.mall.bean

import java.io.Serializable

/** The store header row of the cart. */
data class ShopCardHeaderBean(
    var store_id: String = "",
    var store_name: String = "",
    var store_logo: String = "",
    var coupon_list: MutableList<CouponCenterDataBean> = mutableListOf(),
    var check: Boolean = false
) : Serializable
