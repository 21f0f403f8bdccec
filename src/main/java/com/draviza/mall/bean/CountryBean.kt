package com.draviza.mall.bean

import com.draviza.mall.utils.PinYinStringHelper
import java.io.Serializable

data class CountryBean(var id: Int = 0, var name: String = "", var selected: Boolean? = false) : Serializable {
    /** The index letter of the name (A-Z or #), by which city lists are sorted and jumped to. */
    val firstPinyin: String get() = PinYinStringHelper.getAlpha(name)
}
