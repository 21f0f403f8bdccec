/*
 * Holds an exam entry: name, content, start time, stage_type and legend, all kept as strings.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class ExamdataBean(
    var name: String = "",
    var content: String = "",
    var start_time: String = "",
    var stage_type: String = "",
    var legend: String = ""
) : Serializable
