/*
 * Holds a comment on a topic: id, author id, name and picture, text, time, a praise count and
 * praises_status, and a mutable list of CommentEntity replies, empty by default.
 */
package com.draviza.mall.bean.friend

import com.draviza.mall.bean.CommentEntity
import java.io.Serializable

data class CommentData(
    var id: Int = 0,
    var topic_id: String = "",
    var user_id: Int = 0,
    var nice_name: String = "",
    var head_pic: String = "",
    var content: String = "",
    var created_at: String = "",
    var praises: Int = 0,
    var praises_status: Int = 0,
    var replies: MutableList<CommentEntity> = mutableListOf()
) : Serializable
