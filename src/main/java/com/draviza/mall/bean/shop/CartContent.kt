/*
 * Serializable id and num pair, both defaulting to zero, so CartContent() is valid.
 */
package com.draviza.mall.bean.shop

import java.io.Serializable

data class CartContent(
    var id: Int = 0,
    var num: Int = 0
) : Serializable
