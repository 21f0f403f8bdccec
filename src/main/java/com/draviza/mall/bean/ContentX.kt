/*
 * Serializable goods record; label_arr keeps each label as a raw Gson JsonElement, so labels of
 * any JSON shape fit.
 */
package com.draviza.mall.bean

import com.google.gson.JsonElement
import java.io.Serializable

data class ContentX(
    var bannerUrl: String = "",
    var goods_id: String = "",
    var goods_name: String = "",
    var goods_remark: String = "",
    var label_arr: List<JsonElement> = emptyList(),
    var market_price: String = "",
    var shop_price: String = "",
    var price_arr: List<ContentX.PriceArr> = emptyList(),
    var activity_arr: String = "",
    var sales_sum: Int = 0
) : Serializable {

    /**
     * One entry of price_arr: number and price are both kept as text, not parsed.
     */
    data class PriceArr(var number: String = "", var price: String = "") : Serializable
}
