/*
 * Serializable holder of a mutable list of CouponCenterDataBean, empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class CouponCenterBean(
    var data: MutableList<CouponCenterDataBean> = mutableListOf()
) : Serializable
