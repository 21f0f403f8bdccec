/*
 * Holds a nearby place: name and address, nullable country, province, city and region, and an
 * optional Baidu map LatLng, null by default.
 */
package com.draviza.mall.bean.friend

import com.baidu.mapapi.model.LatLng
import java.io.Serializable

data class NearAddressBean(
    var name: String = "",
    var address: String = "",
    var country: String? = "",
    var province: String? = "",
    var city: String? = "",
    var region: String? = "",
    var latLng: LatLng? = null
) : Serializable
