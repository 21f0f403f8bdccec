/*
 * Holds a goods id, name and image carried inside a post.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class DynamicGoodsContentBean(
    var id: String = "",
    var goods_name: String = "",
    var original_img: String = ""
) : Serializable
