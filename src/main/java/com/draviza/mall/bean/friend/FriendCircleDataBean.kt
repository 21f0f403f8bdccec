/*
 * Holds a post: ids, dynamic_type and text, and a raw JsonElement dynamic_content left for the
 * caller to parse. It also holds the theme name, praise, comment and reprint counts with a
 * ParaiseBean, audit status, time, tag, position and sharing address. The author's UserInfo is a
 * val, so it is fixed at construction.
 */
package com.draviza.mall.bean.friend

import com.google.gson.JsonElement
import java.io.Serializable

data class FriendCircleDataBean(
    var id: Int = 0,
    var user_id: Int = 0,
    var dynamic_type: Int = 0,
    var dynamic_text: String = "",
    var dynamic_content: JsonElement? = null,
    var theme_name: String = "",
    var praises: Int = 0,
    var praises_status: Int = 0,
    var praises_list: ParaiseBean = ParaiseBean(),
    var comments: Int = 0,
    var reprints: Int = 0,
    var audit_status: Int = 0,
    var created_at: String = "",
    var alumni_circle_tag: String = "",
    var position: String = "",
    var wxSharingUrl: String = "",
    val user_info: UserInfo = UserInfo()
) : Serializable
