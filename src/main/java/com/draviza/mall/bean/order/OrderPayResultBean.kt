/*
 * Holds a single pay_status code, 0 by default.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class OrderPayResultBean(
    var pay_status: Int = 0
) : Serializable
