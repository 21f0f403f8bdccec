package com.draviza.mall.bean.persional

import java.io.Serializable

data class MessageSettingBean(
    var name: String = "",
    var status: String = ""
) : Serializable
