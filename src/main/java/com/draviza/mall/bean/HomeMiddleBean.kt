/*
 * Describes one block with a type, title, subtitle, a contType and value pair, an identification
 * code, a ContentX list, signUpNum and sales_sum counts, an IM user id and an optional
 * Conversation.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class HomeMiddleBean(
    var type: String = "",
    var title: String = "",
    var subtitle: String = "",
    var contType: String = "",
    var value: String = "",
    var identification: Int = 0,
    var content: ArrayList<ContentX> = ArrayList(),
    val conversation: HomeMiddleBean.Conversation? = null,
    var signUpNum: Int = 0,
    var sales_sum: Int = 0,
    var user_im_id: String = ""
) : Serializable {

    /**
     * Holds an id and name pair. The conversation field holding it is a val, so it is set only
     * through the constructor and stays null when absent.
     */
    data class Conversation(var id: String = "", var name: String = "") : Serializable
}
