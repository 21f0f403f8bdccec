package com.draviza.mall.bean

import java.io.Serializable

data class BrowseRecordDataBean(
    var date: String = "",
    var selector: Boolean = false
) : Serializable
