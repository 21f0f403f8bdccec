/*
 * Holds one goods attribute as a name and value pair, both empty strings by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class GoodsAttrBean(
    var attr_name: String = "",
    var attr_value: String = ""
) : Serializable
