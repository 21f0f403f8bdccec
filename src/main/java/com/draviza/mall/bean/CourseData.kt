/*
 * Serializable record pairing goods id and name with two integer counts and a section id.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class CourseData(
    var goods_id: String = "",
    var goods_name: String = "",
    var section_num: Int = 0,
    var learn_num: Int = 0,
    var section_id: String = ""
) : Serializable
