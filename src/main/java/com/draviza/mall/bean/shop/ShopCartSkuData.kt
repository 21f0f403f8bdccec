/*
 * Keeps goods_spec_list and spec_goods_price as Gson JsonElement trees that are not mapped to
 * types. They stay null until filled, and callers read the trees themselves.
 */
package com.draviza.mall.bean.shop

import com.google.gson.JsonElement
import java.io.Serializable

data class ShopCartSkuData(
    var goods_spec_list: JsonElement? = null,
    var spec_goods_price: JsonElement? = null
) : Serializable
