package com.draviza.mall.bean

import java.io.Serializable

data class CountryBean(var id: Int = 0, var name: String = "", var selected: Boolean? = false) : Serializable
