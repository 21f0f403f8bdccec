/*
 * Holds an Int typeId with its typeName, zero and empty by default.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class CouponTypeBean(var typeId: Int = 0, var typeName: String = "") : Serializable
