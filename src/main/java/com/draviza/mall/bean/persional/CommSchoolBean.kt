package com.draviza.mall.bean.persional

import java.io.Serializable

/** A school or a major, as listed and as handed back from the search screen. */
data class CommSchoolBean(
    var id: Int = 0,
    var name: String = "",
    var english_name: String = "",
    var english_abbreviation: String = ""
) : Serializable
