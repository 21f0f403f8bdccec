/*
 * Describes a store: its Int id, name, logo and avatar, the isCollect and is_own_shop codes, a
 * collect count, a Float storeStar rating, four score strings, a company name and a sharing
 * address.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class StoreDetailInfoBean(
    var store_id: Int = 0,
    var store_name: String = "",
    var store_logo: String = "",
    var store_avatar: String = "",
    var isCollect: Int = 0,
    var is_own_shop: Int = 0,
    var store_collect: Int = 0,
    var storeStar: Float = 0f,
    var score: String = "",
    var logisticsScore: String = "",
    var commodityScore: String = "",
    var teacherScore: String = "",
    var company_name: String = "",
    var wxSharingUrl: String = ""
) : Serializable
