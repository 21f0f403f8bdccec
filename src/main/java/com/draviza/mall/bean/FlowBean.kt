package com.draviza.mall.bean

import java.io.Serializable

data class FlowBean(
    var goods_id: String = ""
) : Serializable
