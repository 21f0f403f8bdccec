/*
 * Serializable wrapper around one nullable Content, null when not set.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Adv(
    var content: Content? = null
) : Serializable
