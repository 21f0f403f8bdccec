package com.draviza.mall.bean.friend

import java.io.Serializable

data class SchoolFriendCircleBean(
    var id: String = "",
    var certify: Int = 0
) : Serializable
