package com.draviza.mall.bean

import java.io.Serializable

/** One block of a goods description: type "language" (text), "img" (width x height) or "vedio"; content is the text or address. */
data class GoodsContentBean(
    var type: String = "",
    var content: String = "",
    var width: Int = 0,
    var height: Int = 0
) : Serializable
