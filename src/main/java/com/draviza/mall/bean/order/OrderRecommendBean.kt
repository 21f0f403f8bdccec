/*
 * Holds a goods id, name and image with its shop price string.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class OrderRecommendBean(
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var shop_price: String = ""
) : Serializable
