package com.draviza.mall.bean.shop

import java.io.Serializable

/** One banner page of a goods: an image, or the video when tag is "1". */
data class Lunbo(
    var url: String = "",
    var tag: String = ""
) : Serializable
