/*
 * Carries one store's listing fields and recommended goods as a data class with read-only
 * properties.
 */
package com.draviza.mall.bean

data class StoreBean(
    val recommend_goods: List<RecommendGood>,
    val store_avatar: String,
    val store_goodscount: Int,
    val store_id: String,
    val store_name: String,
    val store_time: Int,
    val year: String,
    val is_own_shop: Int,
    val store_logo: String
)
