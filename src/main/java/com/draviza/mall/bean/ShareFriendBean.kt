package com.draviza.mall.bean

import java.io.Serializable

/** What is shared to a friend in chat: type "0" goods (with price), "1" store. */
data class ShareFriendBean @JvmOverloads constructor(
    var type: String = "",
    var id: String? = null,
    var title: String? = null,
    var img: String? = null,
    var price: String? = null
) : Serializable
