/*
 * Holds the master_order_sn, order_sn and order_amount strings, all empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class SubmitOrderBean(
    var master_order_sn: String = "",
    var order_sn: String = "",
    var order_amount: String = ""
) : Serializable
