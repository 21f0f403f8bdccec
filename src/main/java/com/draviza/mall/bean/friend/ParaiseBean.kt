/*
 * Holds a praise total with a mutable list of UserInfo entries, empty by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class ParaiseBean(
    var total: Int = 0,
    var data: MutableList<UserInfo> = mutableListOf()
) : Serializable
