/*
 * Wraps a mutable list of Category records, empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class FindClassBean(
    var category: MutableList<Category> = mutableListOf()
) : Serializable
