/*
 * Serializable record with money and condition as text and the use start and end times as Long
 * values.
 */
package com.draviza.mall.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CouponCenterDataBean(
    var id: Int = 0,
    var name: String = "",
    var money: String = "",
    var condition: String = "",
    var use_start_time: Long = 0,
    var use_end_time: Long = 0,
    var use_type: Int = 0,
    var status: Int = 0,
    var is_get: Int = 0,
    var store_name_table: String = "",
    var use_url: Int = 0,
    var use_url_value: String = ""
) : Serializable
