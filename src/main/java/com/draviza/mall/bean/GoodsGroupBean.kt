package com.draviza.mall.bean

/**
 * @Description   拼团
 */
data class GoodsGroupBean(
    val activity_price: String,
    val endRemainingTime: Long,
    val explain: String,
    val groupList: List<Group>?,
    val remainingTime: Long,
    val status: Int, //	状态
    val activity_goods_price: List<ActivityGoodsPrice>?
)
