/*
 * Serializable record of an id, a goods_num count and a check string, all with defaults.
 */
package com.draviza.mall.bean.shop

import java.io.Serializable

data class CartInputData(
    var id: Int = 0,
    var goods_num: Int = 0,
    var check: String = ""
) : Serializable
