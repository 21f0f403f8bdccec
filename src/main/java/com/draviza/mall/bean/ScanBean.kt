/*
 * Holds a type and user_id pair, both empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class ScanBean(
    var type: String = "",
    var user_id: String = ""
) : Serializable
