/*
 * Describes a user profile: access token, id, names, picture, email and mobile, the Int codes sex,
 * real, work and education, card text, work area, hometown, birthday and friend_status. It also
 * carries an optional ImAccount, an optional FriendCircleDataBean and optional AlumniCircle
 * counts. my_dynamic is a val, so it is fixed at construction.
 */
package com.draviza.mall.bean

import com.draviza.mall.bean.friend.FriendCircleDataBean
import java.io.Serializable

data class UserInfoBean(
    var accessToken: String = "",
    var user_id: String = "",
    var nick_name: String = "",
    var remark_name: String = "",
    var head_pic: String = "",
    var email: String = "",
    var mobile: String = "",
    var sex: Int = 0,
    var real: Int = 0,
    var work: Int = 0,
    var education: Int = 0,
    var card_show_identity: String = "",
    var work_area: String = "",
    var hometown: String = "",
    var birthday: String = "",
    var friend_status: Int = 0,
    var im_account: ImAccount? = null,
    val my_dynamic: FriendCircleDataBean? = null,
    var alumni_circle: UserInfoBean.AlumniCircle? = null
) : Serializable {

    /**
     * Holds four counters, all zero by default: content, good friends, my circle and my interact.
     */
    data class AlumniCircle(var content_num: Int = 0, var good_friend_num: Int = 0, var my_circle_num: Int = 0, var my_interact_num: Int = 0) : Serializable
}
