package com.draviza.mall.bean.order

import java.io.Serializable

data class RefundData(
    var refund_type_name: String = "",
    var refund_reason: String = "",
    var refund_money: String = "",
    var refund_desc: String = "",
    var refund_imgs: List<String>? = null
) : Serializable
