/*
 * Serializable record pairing goods fields with a content text, its add time, spec name, image
 * list and two counts. Every property has a default, so it can be built with no arguments.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class EvaluateResultBean(
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var market_price: String = "",
    var content: String = "",
    var add_time: String = "",
    var spec_key_name: String = "",
    var img: List<String> = emptyList(),
    var zan_num: Int = 0,
    var reply_num: Int = 0
) : Serializable
