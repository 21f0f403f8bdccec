/*
 * Serializable goods summary; shop_price and market_price are strings, so any arithmetic needs
 * parsing first.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class FlowBean(
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var shop_price: String = "",
    var market_price: String = ""
) : Serializable
