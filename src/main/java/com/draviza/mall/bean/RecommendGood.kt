/*
 * Holds a goods id with its image and shop price strings.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class RecommendGood(
    var original_img: String = "",
    var shop_price: String = "",
    var goods_id: String = ""
) : Serializable
