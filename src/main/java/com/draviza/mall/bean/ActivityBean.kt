/*
 * Serializable record of a banner URL, width and height, content type, value, identification and
 * title.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class ActivityBean(
    var bannerUrl: String = "",
    var wide: Int = 0,
    var high: Int = 0,
    var contType: String = "",
    var value: String = "",
    var identification: Int = 0,
    var title: String = ""
) : Serializable
