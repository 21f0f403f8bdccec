/*
 * Pairs a ThemeInfo with a DynamicList that holds a total count and a mutable list of
 * FriendCircleDataBean posts. Both parts default to empty instances.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

/** A topic with its posts. */
data class FriendTopicDetailBean(
    var theme_info: ThemeInfo = ThemeInfo(),
    var dynamic_list: DynamicList = DynamicList()
) : Serializable {

    data class DynamicList(var total: Int = 0, var data: MutableList<FriendCircleDataBean> = mutableListOf()) : Serializable
}
