package com.draviza.mall.bean

import java.io.Serializable

/** The cart: goods grouped by store (store_id "-22" named "无效店铺" holds the invalid goods), and the totals. */
data class shopCartBean(
    var storeList: MutableList<Store> = mutableListOf(),
    var total_price: TotalPrice = TotalPrice()
) : Serializable {

    data class Store(
        var store_id: String = "",
        var store_name: String = "",
        var store_logo: String = "",
        var coupon_list: MutableList<CouponCenterDataBean> = mutableListOf(),
        var cartList: MutableList<GoodsBean> = mutableListOf()
    ) : Serializable

    data class TotalPrice(var num: Int = 0, var goods_num: Int = 0, var total_fee: String = "", var cut_fee: Double = 0.0) : Serializable
}
