/*
 * Holds a name with its color string, both empty by default.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class ExamTypeBean(
    var name: String = "",
    var color: String = ""
) : Serializable
