/*
 * Pairs a type string with a nullable Content, both serializable.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Card(
    var type: String = "",
    var content: Content? = null
) : Serializable
