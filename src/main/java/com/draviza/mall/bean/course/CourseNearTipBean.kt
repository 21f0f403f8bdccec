/*
 * Holds a tip's content text with its date string.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class CourseNearTipBean(
    var content: String = "",
    var date: String = ""
) : Serializable
