/*
 * Serializable record of one seckill goods: business and goods ids, name, image, activity and
 * market prices as strings, goods and subscribe counts, subscribe status, timing and an
 * is_own_shop int. All properties have defaults.
 */
package com.draviza.mall.bean.seckill

import java.io.Serializable

data class SeckillDataBean(
    var business_id: String = "",
    var goods_id: String = "",
    var goods_name: String = "",
    var original_img: String = "",
    var activity_price: String = "",
    var market_price: String = "",
    var goods_num: Int = 0,
    var subscribe_num: Int = 0,
    var subscribe_status: Int = 0,
    var timing: String = "",
    var is_own_shop: Int = 0
) : Serializable
