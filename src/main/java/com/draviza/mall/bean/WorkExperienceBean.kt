/*
 * Holds one work record: company, occupation, start and end times as strings, and the is_show_card
 * and rel integers.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class WorkExperienceBean(
    var id: String = "",
    var company: String = "",
    var occupation: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var is_show_card: Int = 0,
    var rel: Int = 0
) : Serializable
