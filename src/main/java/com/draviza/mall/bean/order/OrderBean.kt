/*
 * Wraps a mutable list of OrderDatabean orders, empty by default.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class OrderBean(
    var data: MutableList<OrderDatabean> = mutableListOf()
) : Serializable
