/*
 * Wraps a mutable list of CommentData entries, empty by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class CommentBean(
    var data: MutableList<CommentData> = mutableListOf()
) : Serializable
