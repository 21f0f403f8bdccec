/*
 * Holds one scheduled section: goods and section ids, a title, start and end times, and the
 * is_audition and is_learn integers.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class CourseScheduleBean(
    var goods_id: String = "",
    var section_id: String = "",
    var title: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var is_audition: Int = 0,
    var is_learn: Int = 0
) : Serializable
