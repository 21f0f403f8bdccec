/*
 * Holds a store id, name and logo carried inside a post.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class DynamicStoreContentBean(
    var id: String = "",
    var store_name: String = "",
    var store_logo: String = ""
) : Serializable
