package com.draviza.mall.bean

import java.io.Serializable

/** A post being forwarded: what the send screen shows of it. */
data class ForwardShareBean(
    var dynamicId: String = "",
    var dynamicType: Int = 0,
    var username: String? = null,
    var real: Int = 0,
    var img: String? = null,
    var content: String? = null,
    var themeId: String? = null
) : Serializable
