package com.draviza.mall.bean.friend

import java.io.Serializable

data class CommentData(
    var id: Int = 0,
    var topic_id: Int = 0,
    var user_id: Int = 0,
    var nice_name: String = "",
    var content: String = "",
    var praises: Int = 0,
    var praises_status: Int = 0
) : Serializable
