/*
 * Holds CartInputData rows as cart_form_data, an ArrayList that starts empty.
 */
package com.draviza.mall.bean.shop

import java.io.Serializable

data class CartListEntity(
    var cart_form_data: ArrayList<CartInputData> = ArrayList()
) : Serializable
