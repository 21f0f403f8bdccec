/*
 * Wraps a mutable list of LikeCommentDataBean entries, empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class LikeCommentBean(
    var data: MutableList<LikeCommentDataBean> = mutableListOf()
) : Serializable
