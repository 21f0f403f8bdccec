/*
 * Holds one person's details: user and IM account ids, profile nick, image and gender, the
 * friend_status and status codes, and source, school, occupation, hometown, distance, mobile and
 * mobile nickname texts. It also has a mutable check flag, false by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class AddFriendDetailsData(
    var user_id: String = "",
    var to_Account: String = "",
    var tag_Profile_IM_Nick: String = "",
    var tag_Profile_IM_Image: String = "",
    var tag_Profile_IM_Gender: String = "",
    var friend_status: Int = 0,
    var status: Int = 0,
    var source_name: String = "",
    var school_name: String = "",
    var occupation: String = "",
    var hometown: String = "",
    var distance: String = "",
    var mobile: String = "",
    var mobilePhoneNickName: String = "",
    var check: Boolean = false
) : Serializable
