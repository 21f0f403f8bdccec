/*
 * Wraps a single CartContent under cart; by default that content has id and num of zero.
 */
package com.draviza.mall.bean.shop

import java.io.Serializable

data class CartBody(
    var cart: CartContent = CartContent()
) : Serializable
