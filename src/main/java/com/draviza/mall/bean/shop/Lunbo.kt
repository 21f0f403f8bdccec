package com.draviza.mall.bean.shop

import java.io.Serializable

data class Lunbo(
    var url: String = ""
) : Serializable
