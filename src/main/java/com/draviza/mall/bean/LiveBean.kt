/*
 * Holds a room id, live user id, title, cover image, live_status code, start_time_diff as a Long
 * and a replay address, all zero or empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class LiveBean(
    var room_id: String = "",
    var live_user_id: String = "",
    var title: String = "",
    var cover_image: String = "",
    var live_status: Int = 0,
    var start_time_diff: Long = 0,
    var replay_url: String = ""
) : Serializable
