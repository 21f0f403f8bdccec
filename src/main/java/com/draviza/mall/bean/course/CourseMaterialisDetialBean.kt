/*
 * Holds a material file: its id, name, size, creation time, url, Int type and resources_url.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class CourseMaterialisDetialBean(
    var id: Int = 0,
    var name: String = "",
    var size: String = "",
    var created_at: String = "",
    var url: String = "",
    var type: Int = 0,
    var resources_url: String = ""
) : Serializable
