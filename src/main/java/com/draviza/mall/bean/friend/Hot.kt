/*
 * Holds a topic row: id and theme, discussion and view counts, and the is_top and is_hot codes.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class Hot(
    var id: String = "",
    var theme: String = "",
    var discusses: Int = 0,
    var views: Int = 0,
    var is_top: Int = 0,
    var is_hot: Int = 0
) : Serializable
