/*
 * Plain class, not a data class, so equality is by identity; check starts false.
 */
package com.draviza.mall.bean

import java.io.Serializable

class CollectGoodsDataBean(
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var shop_price: String = "",
    var collect_num: Int = 0,
    var check: Boolean = false
) : Serializable
