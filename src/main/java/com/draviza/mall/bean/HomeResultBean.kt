/*
 * Holds a list of HomeListBean rows and a cursor string, both empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class HomeResultBean(
    var result: ArrayList<HomeListBean> = ArrayList(),
    var cursor: String = ""
) : Serializable
