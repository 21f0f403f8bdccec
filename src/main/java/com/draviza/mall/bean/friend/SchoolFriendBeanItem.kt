/*
 * Holds a school's id and name, its certify code, a total, and a mutable list of
 * AddFriendDetailsData people.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class SchoolFriendBeanItem(
    var school_id: String = "",
    var school_name: String = "",
    var certify: Int = 0,
    var total: Int = 0,
    var data: MutableList<AddFriendDetailsData> = mutableListOf()
) : Serializable
