/*
 * Wraps a mutable list of FriendCircleDataBean posts, empty by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class FriendCircleBean(
    var data: MutableList<FriendCircleDataBean> = mutableListOf()
) : Serializable
