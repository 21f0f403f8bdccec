/*
 * Serializable record holding a single integer id, defaulting to zero.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class AddMajorBean(
    var id: Int = 0
) : Serializable
