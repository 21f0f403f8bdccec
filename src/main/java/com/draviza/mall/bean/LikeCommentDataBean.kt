/*
 * Holds one entry tied to a post: the dynamic id, the creation time, the sender's UserInfo, and a
 * Content whose message comes with an Extension of type and content strings. The nested values
 * default to fresh instances and their types are non-null, so content and its extension always
 * exist.
 */
package com.draviza.mall.bean

import com.draviza.mall.bean.friend.UserInfo
import java.io.Serializable

data class LikeCommentDataBean(
    var dynamic_id: Int = 0,
    var created_at: String = "",
    var content: LikeCommentDataBean.Content = LikeCommentDataBean.Content(),
    var send_user_info: UserInfo = UserInfo()
) : Serializable {

    data class Content(var message: String = "", var extension: Extension = Extension()) : Serializable

    data class Extension(var type: String = "", var content: String = "") : Serializable
}
