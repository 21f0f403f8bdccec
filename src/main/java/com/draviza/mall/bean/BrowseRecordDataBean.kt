/*
 * One browsed goods item; prices stay text, is_on_sale defaults to 1, and selector and check start
 * false.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class BrowseRecordDataBean(
    var id: Int = 0,
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var shop_price: String = "",
    var is_on_sale: Int = 1,
    var date: String = "",
    var selector: Boolean = false,
    var check: Boolean = false
) : Serializable
