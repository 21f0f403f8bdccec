/*
 * Serializable record of four strings: id, name, introduce and hot_chat.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Fans(
    var id: String = "",
    var name: String = "",
    var introduce: String = "",
    var hot_chat: String = ""
) : Serializable
