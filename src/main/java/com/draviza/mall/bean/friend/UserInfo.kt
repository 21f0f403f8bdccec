/*
 * Holds a user summary: id, nick and remark names, picture, card text, the friend_status and rel
 * codes, and an optional CardInfo that is fixed at construction.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class UserInfo(
    var user_id: String = "",
    var nick_name: String = "",
    var remark_name: String = "",
    var head_pic: String = "",
    var card_show_identity: String = "",
    var friend_status: Int = 0,
    var rel: Int = 0,
    val card_info: CardInfo? = null
) : Serializable
