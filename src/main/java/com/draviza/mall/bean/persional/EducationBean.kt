/*
 * Holds one education record: the school, major and education level, each as an id and name string
 * pair, start and end times, and the is_show_card and rel integers.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class EducationBean(
    var id: String = "",
    var school_id: String = "",
    var school_name: String = "",
    var major_id: String = "",
    var major_name: String = "",
    var education_id: String = "",
    var education_name: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var is_show_card: Int = 0,
    var rel: Int = 0
) : Serializable
