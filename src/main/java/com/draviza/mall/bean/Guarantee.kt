/*
 * Holds one title and content text pair, both empty strings by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Guarantee(
    var title: String = "",
    var content: String = ""
) : Serializable
