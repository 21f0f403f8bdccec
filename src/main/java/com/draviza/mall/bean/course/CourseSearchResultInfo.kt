/*
 * Holds an Int id and name pair, zero and empty by default.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class CourseSearchResultInfo(
    var id: Int = 0,
    var name: String = ""
) : Serializable
