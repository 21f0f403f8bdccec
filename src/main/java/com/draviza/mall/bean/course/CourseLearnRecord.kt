/*
 * Holds one learning record: goods id, content info, section_type and section name, resource
 * address, and room and live user ids.
 */
package com.draviza.mall.bean.course

import java.io.Serializable

data class CourseLearnRecord(
    var goods_id: String = "",
    var content_info: String = "",
    var section_type: Int = 0,
    var section_name: String = "",
    var resources_url: String = "",
    var room_id: String = "",
    var live_user_id: String = ""
) : Serializable
