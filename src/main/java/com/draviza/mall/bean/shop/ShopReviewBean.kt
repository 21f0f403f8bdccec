/*
 * Wraps a mutable list of ProductReviewBean items under data, empty by default.
 */
package com.draviza.mall.bean.shop

import com.draviza.mall.bean.ProductReviewBean
import java.io.Serializable

data class ShopReviewBean(
    var data: MutableList<ProductReviewBean> = mutableListOf()
) : Serializable
