package com.draviza.mall.bean

import com.google.gson.JsonElement
import java.io.Serializable

/** A goods row: in the cart (id = cart row id, goods_num, check, ...) and in goods lists. */
data class GoodsBean(
    var id: Int = 0,
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var wxSharingUrl: String = "",
    var shop_price: String = "",
    var market_price: String = "",
    var activity_price: String = "",
    var describe: String = "",
    var label_arr: List<String> = emptyList(),
    var store_id: String = "",
    var store_name: String = "",
    var goods_num: Int = 0,
    var item_id: Int = 0,
    var spec_key_name: String = "",
    var check: Boolean = false,
    var is_limit: Int = 0,
    var limit_num: Int = 0,
    var store_count: Int = 0,
    var isErrorGoods: Boolean = false,
    var goods_spec_list: JsonElement? = null,
    var spec_goods_price: JsonElement? = null,
    var memberImg: List<String> = emptyList(),
    var surplusMember: Int = 0,
    var activity_sell_num: Int = 0,
    var course_data: JsonElement? = null,
    var spec_course_type: Int = 0,
    var goods_content: List<GoodsContentBean> = emptyList()
) : Serializable
