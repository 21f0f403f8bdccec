package com.draviza.mall.bean

import java.io.Serializable

/** One address-book entry. */
data class PhoneDto(var name: String? = null, var telPhone: String? = null) : Serializable
