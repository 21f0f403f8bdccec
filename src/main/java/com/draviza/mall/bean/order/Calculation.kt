/*
 * Holds the price figures of an order as strings: coupon id, cut_free, goods price, order amount
 * and shipping price.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class Calculation(
    var coupon_id: String = "",
    var cut_free: String = "",
    var goods_price: String = "",
    var order_amount: String = "",
    var shipping_price: String = ""
) : Serializable
