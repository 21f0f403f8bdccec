/*
 * Serializable record of an icon, a menu_name, and an int url_type with its url_value, all with
 * defaults.
 */
package com.draviza.mall.bean.persional

import java.io.Serializable

data class PersonCenterMenuBean(
    var icon: String = "",
    var menu_name: String = "",
    var url_type: Int = 0,
    var url_value: String = ""
) : Serializable
