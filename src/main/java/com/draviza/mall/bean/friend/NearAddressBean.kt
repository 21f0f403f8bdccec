package com.draviza.mall.bean.friend

import java.io.Serializable

data class NearAddressBean(
    var name: String = "",
    var address: String = "",
    var country: String = "",
    var province: String = "",
    var city: String = "",
    var region: String = "",
    var latLng: Any? = null
) : Serializable
