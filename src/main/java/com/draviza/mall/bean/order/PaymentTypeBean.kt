/*
 * Holds an integer type code with its name.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class PaymentTypeBean(
    var type: Int = 0,
    var name: String = ""
) : Serializable
