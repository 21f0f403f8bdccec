/*
 * Serializable pair of ints, real and education, both defaulting to zero.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class UserNotificationBean(
    var real: Int = 0,
    var education: Int = 0
) : Serializable
