/*
 * Holds a certification record: type and rel codes, then name, image, start and end times,
 * certificatesName, major, reason, id and certificatesTime. All fields are strings except the two
 * Int codes.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class CertifiedSuccessBean(
    var type: Int = 0,
    var rel: Int = 0,
    var name: String = "",
    var img: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var certificatesName: String = "",
    var major: String = "",
    var reason: String = "",
    var id: String = "",
    var certificatesTime: String = ""
) : Serializable
