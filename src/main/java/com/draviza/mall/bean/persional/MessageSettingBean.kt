package com.draviza.mall.bean.persional

import java.io.Serializable

data class MessageSettingBean(
    var id: String = "",
    var name: String = "",
    var msg: String = "",
    var status: String = ""
) : Serializable
