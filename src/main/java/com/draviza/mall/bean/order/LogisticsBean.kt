package com.draviza.mall.bean.order

import java.io.Serializable

/** Tracking of one order: the carrier, its waybill number and the steps, newest first. */
data class LogisticsBean(
    var express_name: String = "",
    var express_sn: String = "",
    var list: MutableList<Step> = mutableListOf()
) : Serializable {
    data class Step(var time: String = "", var status: String = "", var context: String = "") : Serializable
}
