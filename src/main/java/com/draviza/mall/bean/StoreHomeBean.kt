/*
 * Groups one store's home data: its ids, name, avatar, counts and flow list, plus nullable
 * activity, fans and live parts.
 */
package com.draviza.mall.bean

/**
 * isCollect and is_own_shop are Ints, not Booleans.
 */
data class StoreHomeBean
(
        val activity: List<ActivityBean>?,
        val fans: Fans?,
        val flow: List<FlowBean>,
        val isCollect: Int,
        val is_own_shop: Int,
        val live: LiveBean?,
        val store_avatar: String,
        val store_collect: Int,
        val store_id: Int,
        val store_name: String,
        val user_id: Int
)
