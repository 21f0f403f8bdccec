/*
 * Groups one store's cart items with that store's counts, weight and prices into a single
 * serializable value.
 */
package com.draviza.mall.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * The caller sets itemType, which a multi-item adapter reads to choose the layout for this row.
 */
data class StoreShippingCart(
    val cartList: List<CartBean>,
    val is_own_shop: Int,
    val store_cut_price: Int,
    val store_goods_num: Int,
    val store_goods_price: String,
    val store_goods_weight: Int,
    val store_id: Int,
    val store_logo: String,
    val store_name: String,
    val store_total_price: Int,
    override val itemType: Int
) : Serializable, MultiItemEntity
