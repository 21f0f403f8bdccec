/*
 * One page of browse records: the current_page number and its mutable list.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class BrowseRecordBean(
    var current_page: Int = 0,
    var data: MutableList<BrowseRecordDataBean> = mutableListOf()
) : Serializable
