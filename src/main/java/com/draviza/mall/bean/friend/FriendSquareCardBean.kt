/*
 * Holds two lists of Hot topics, hot and follow, both empty by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class FriendSquareCardBean(
    var hot: List<Hot> = emptyList(),
    var follow: List<Hot> = emptyList()
) : Serializable
