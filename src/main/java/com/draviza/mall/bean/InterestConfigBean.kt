/*
 * Holds a name and a mutable list of Child entries, empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class InterestConfigBean(
    var name: String = "",
    var child: MutableList<Child> = mutableListOf()
) : Serializable
