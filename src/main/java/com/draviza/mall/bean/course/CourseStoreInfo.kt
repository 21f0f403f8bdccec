/*
 * Holds a store id and name, both strings defaulting to empty.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class CourseStoreInfo(
    var store_id: String = "",
    var store_name: String = ""
) : Serializable
