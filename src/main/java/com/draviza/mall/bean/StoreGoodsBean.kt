/*
 * Holds one goods entry of a store list: id, name, image, description, shop and market prices kept
 * as strings, and a list of label strings.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class StoreGoodsBean(
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var describe: String = "",
    var shop_price: String = "",
    var market_price: String = "",
    var label_arr: List<String> = emptyList()
) : Serializable
