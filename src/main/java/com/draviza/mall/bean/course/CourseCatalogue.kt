/*
 * Holds a course page payload: an optional Title with the course name, a Guide with text and
 * h5url, a StoreImData list, store info and a catalogue of RootNode roots. Every one of these is
 * null by default, so each needs a check before use.
 */
package com.draviza.mall.bean.course

import com.tencent.qcloud.tim.uikit.StoreImData
import java.io.Serializable

data class CourseCatalogue(
    var title: CourseCatalogue.Title? = null,
    var guide_new: CourseCatalogue.Guide? = null,
    var customer_service: List<StoreImData>? = null,
    var store_info: CourseStoreInfo? = null,
    var catalogue: List<com.draviza.mall.bean.node.RootNode>? = null
) : Serializable {

    data class Title(var course_name: String = "") : Serializable

    data class Guide(var content: String = "", var h5url: String = "") : Serializable
}
