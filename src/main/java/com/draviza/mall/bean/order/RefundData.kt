/*
 * Holds a refund record: a nullable id, the order sn, a refund_status code, and the refusal
 * reason, type name, reason, money and description strings. Its optional image list is a val fixed
 * at construction and is null by default.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class RefundData(
    var id: String? = null,
    var order_sn: String = "",
    var refund_status: Int = 0,
    var refund_refuse_reason: String = "",
    var refund_type_name: String = "",
    var refund_reason: String = "",
    var refund_money: String = "",
    var refund_desc: String = "",
    val refund_imgs: ArrayList<String>? = null
) : Serializable
