package com.draviza.mall.bean.friend

import java.io.Serializable

/** One school's circle: the school (with the viewer's certification state) and a page of its posts. */
data class SchoolDynamicBean(
    var school_info: SchoolFriendCircleBean = SchoolFriendCircleBean(),
    var data: MutableList<FriendCircleDataBean> = mutableListOf()
) : Serializable
