/*
 * Serializable category record whose flags (is_show, is_hot) and grouping values are Ints, all
 * defaulting to 0 or empty.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Category(
    var id: Int = 0,
    var name: String = "",
    var parent_id: Int = 0,
    var level: Int = 0,
    var sort_order: Int = 0,
    var is_show: Int = 0,
    var mobile_name: String = "",
    var is_hot: Int = 0,
    var cat_group: Int = 0,
    var image: String = ""
) : Serializable
