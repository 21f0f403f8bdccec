/*
 * Wraps a mutable list of AddFriendDetailsData entries, empty by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class AddFriendBean(
    var data: MutableList<AddFriendDetailsData> = mutableListOf()
) : Serializable
