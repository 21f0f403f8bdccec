/*
 * Holds an entry with a button_status code, an expire time, invite counts already reached and
 * needed, an activity link and an invite code. Its nested GoodsInfo holds the goods name and image
 * and is never null.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class MyCampaignBean(
    var id: Int = 0,
    var button_status: Int = 0,
    var expire_time: String = "",
    var has_invite_count: Int = 0,
    var satisfy_invite_count: Int = 0,
    var activity_link: String = "",
    var goods_info: MyCampaignBean.GoodsInfo = MyCampaignBean.GoodsInfo(),
    var invite_code: String = ""
) : Serializable {

    data class GoodsInfo(var goods_name: String = "", var original_img: String = "") : Serializable
}
