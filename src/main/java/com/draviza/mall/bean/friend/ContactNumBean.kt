/*
 * Holds four totals, for company, school, occupation and hometown, all zero by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class ContactNumBean(
    var companyTotal: Int = 0,
    var schoolTotal: Int = 0,
    var occupationTotal: Int = 0,
    var hometownTotal: Int = 0
) : Serializable
