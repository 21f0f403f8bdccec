package com.draviza.mall.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as texts and the year/day lists of the date wheels. */
object TimeUtils {
    private const val FIRST_YEAR = 1960

    @JvmStatic fun getCurrentTimeMillis() = System.currentTimeMillis()

    private fun thisYear() = Calendar.getInstance().get(Calendar.YEAR)

    /** Years from 1960 to this year, as texts. */
    @JvmStatic fun getYearList(): MutableList<String> = (FIRST_YEAR..thisYear()).mapTo(ArrayList()) { it.toString() }

    /** Years from this year back to 1960 (the newest first), as texts. */
    @JvmStatic fun getCurYearList(): MutableList<String> = (thisYear() downTo FIRST_YEAR).mapTo(ArrayList()) { it.toString() }

    /** The days "1".."28/29/30/31" of a month. */
    @JvmStatic fun getDaysByYearMonth(year: Int, month: Int): MutableList<String> {
        val c = Calendar.getInstance()
        c.set(year, month - 1, 1)
        return (1..c.getActualMaximum(Calendar.DAY_OF_MONTH)).mapTo(ArrayList()) { it.toString() }
    }

    @JvmStatic fun stampToStr_yMd(millis: Long): String = stampToStr_yMdHms2(millis, "yyyy-MM-dd")

    @JvmStatic fun stampToStr_yMdHms2(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    @JvmStatic fun normalTimeName(millis: Long): String = stampToStr_yMdHms2(millis, "yyyy-MM-dd HH:mm")

    /** Time left as "d天h小时m分". */
    @JvmStatic fun getStrTime(millis: Long): String {
        val m = (millis / 60000).coerceAtLeast(0)
        return "${m / 1440}天${m / 60 % 24}小时${m % 60}分"
    }
}
