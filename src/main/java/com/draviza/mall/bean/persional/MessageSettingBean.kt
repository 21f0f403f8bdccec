/*
 * Serializable record of an id, name, status and msg, each defaulting to empty or zero.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class MessageSettingBean(
    var id: Int = 0,
    var name: String = "",
    var status: String = "",
    var msg: String = ""
) : Serializable
