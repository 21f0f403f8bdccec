/*
 * Holds appPayRequest as a raw JsonElement, null by default, left for the caller to parse.
 */
package com.draviza.mall.bean.order

import com.google.gson.JsonElement
import java.io.Serializable

data class OrderPayStatusBean(
    var appPayRequest: JsonElement? = null
) : Serializable
