package com.draviza.mall.bean

import java.io.Serializable

data class GoodsContentBean(
    var content: String = ""
) : Serializable
