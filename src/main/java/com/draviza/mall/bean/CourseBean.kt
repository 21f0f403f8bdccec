/*
 * Serializable holder of a mutable CourseData list, empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class CourseBean(
    var data: MutableList<CourseData> = mutableListOf()
) : Serializable
