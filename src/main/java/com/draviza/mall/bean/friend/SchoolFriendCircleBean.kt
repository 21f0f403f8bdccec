package com.draviza.mall.bean.friend

import java.io.Serializable

data class SchoolFriendCircleBean(
    var id: String = "",
    var name: String = "",
    var logo: String = "",
    var num: Int = 0,
    var certify: Int = 0
) : Serializable
