/*
 * Serializable address record; is_default is an Int flag, not a Boolean, and defaults to 0.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class AddressBean(
    var id: String = "",
    var name: String = "",
    var mobile: String = "",
    var area_path: String = "",
    var address: String = "",
    var is_default: Int = 0
) : Serializable
