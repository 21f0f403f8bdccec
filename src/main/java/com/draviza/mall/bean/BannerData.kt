/*
 * Same fields as ActivityBean except wide and high, all serializable and defaulted.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class BannerData(
    var bannerUrl: String = "",
    var contType: String = "",
    var value: String = "",
    var identification: Int = 0,
    var title: String = ""
) : Serializable
