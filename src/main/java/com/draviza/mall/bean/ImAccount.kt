/*
 * Holds the to_Account, user_sig, remark name, and profile nick and image strings of an IM
 * account, all empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class ImAccount(
    var to_Account: String = "",
    var user_sig: String = "",
    var remark_name: String = "",
    var tag_Profile_IM_Nick: String = "",
    var tag_Profile_IM_Image: String = ""
) : Serializable
