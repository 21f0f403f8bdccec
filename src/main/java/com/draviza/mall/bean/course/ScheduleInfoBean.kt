/*
 * Holds a start and end time pair, both kept as strings.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class ScheduleInfoBean(
    var start_time: String = "",
    var end_time: String = ""
) : Serializable
