/*
 * Wraps a mutable list of CommSchoolBean results, empty by default, in a serializable holder.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class SearchSchoolDataBean(
    var result: MutableList<CommSchoolBean> = mutableListOf()
) : Serializable
