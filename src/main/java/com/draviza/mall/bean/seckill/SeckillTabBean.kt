/*
 * Serializable record of a list of business ids, an int activity_status and a title.
 */
package com.draviza.mall.bean.seckill

import java.io.Serializable

data class SeckillTabBean(
    var business_id: List<String> = emptyList(),
    var activity_status: Int = 0,
    var title: String = ""
) : Serializable
