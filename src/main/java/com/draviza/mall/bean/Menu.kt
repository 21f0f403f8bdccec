/*
 * Holds one entry with a banner image, a title, and a contType, value and identification triple,
 * all empty or zero by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Menu(
    var bannerUrl: String = "",
    var title: String = "",
    var contType: String = "",
    var value: String = "",
    var identification: Int = 0
) : Serializable
