/*
 * Wraps an optional StartAd, null by default. The StartAd holds an image, a name, and a contType,
 * value and identification triple.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class StartConfigBean(
    var start_ad: StartConfigBean.StartAd? = null
) : Serializable {

    data class StartAd(var ad_img: String = "", var ad_name: String = "", var contType: String = "", var value: String = "", var identification: Int = 0) : Serializable
}
