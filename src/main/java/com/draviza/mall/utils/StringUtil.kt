package com.draviza.mall.utils

/** Price and phone number texts. */
object StringUtil {
    /** A price as "¥12.50"; a text that is not a number is shown as given after the sign. */
    @JvmStatic fun getGoodsPrice(price: Any?): String {
        val text = price?.toString() ?: "0"
        return "¥" + (text.toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)?.toPlainString() ?: text)
    }

    @JvmStatic fun isNumberPhone(phone: String?) = phone != null && Regex("^1\\d{10}$").matches(phone)

    /** "13812345678" as "138****5678". */
    @JvmStatic fun phoneNoHide(phone: String?): String =
        if (phone == null || phone.length < 11) phone ?: "" else phone.substring(0, 3) + "****" + phone.substring(7)
}
