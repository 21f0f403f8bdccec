package com.draviza.mall.bean

import java.io.Serializable

data class WorkExperienceBean(
    var id: String = "",
    var rel: Int = 0
) : Serializable
