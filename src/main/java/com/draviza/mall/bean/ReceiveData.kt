/*
 * Holds a single receive flag, false by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class ReceiveData(
    var receive: Boolean = false
) : Serializable
