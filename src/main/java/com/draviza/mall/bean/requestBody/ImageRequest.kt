/*
 * Request body carrying a nullable mutable list of refund image strings, which is null rather than
 * empty by default.
 */
package com.draviza.mall.bean.requestBody

import java.io.Serializable

data class ImageRequest(
    var refund_imgs: MutableList<String>? = null
) : Serializable
