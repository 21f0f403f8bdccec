/*
 * Serializable update notice holding a forced-update flag, content and url, each a string
 * defaulting to empty.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class UpdateVersionBean(
    var isForcedUpdate: String = "",
    var content: String = "",
    var url: String = ""
) : Serializable
