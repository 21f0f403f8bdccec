/*
 * Holds lists of member images and member names, a surplusMember count and a remainingTime Long,
 * all empty or zero by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Group(
    var memberImg: List<String> = emptyList(),
    var memberName: List<String> = emptyList(),
    var surplusMember: Int = 0,
    var remainingTime: Long = 0
) : Serializable
