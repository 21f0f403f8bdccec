/*
 * Stateless helpers for the display density, view measuring, countdown text, the clipboard and the
 * version name. The methods that take no Context read EventBusHelper.context.
 */
package com.draviza.mall.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.draviza.mall.helper.EventBusHelper

/** Sizes, screen metrics, countdown texts, clipboard and app version. */
object SysUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * which gives 28.
     */
    @JvmStatic fun dp2Px(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun px2Dp(context: Context, px: Number): Int = (px.toFloat() / context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    @JvmStatic fun getMeasureWidth(view: View): Int {
        // Measures with no limit from a parent, so the result is the view's own wanted size and
        // can be read before layout.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredWidth
    }

    @JvmStatic fun getMeasureHeight(view: View): Int {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }

    /** Milliseconds left as "HH:mm:ss" (hours may exceed 24). */
    @JvmStatic fun getCountDownTime(millis: Long): String {
        val s = (millis / 1000).coerceAtLeast(0)
        // Hours don't wrap: 90061000 ms is 90061 s, shown as "25:01:01". A negative time shows as
        // 00:00:00.
        return "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
    }

    /** Milliseconds left as "d天HH:mm:ss". */
    @JvmStatic fun getDateCountDownTime(millis: Long): String {
        val s = (millis / 1000).coerceAtLeast(0)
        // The same 90061 s shows as "1天01:01:01", with the hours wrapped at 24.
        return "${s / 86400}天" + "%02d:%02d:%02d".format(s / 3600 % 24, s / 60 % 60, s % 60)
    }

    @JvmStatic fun copy(text: String?) {
        val context = EventBusHelper.context
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtil.showToast("已复制")
    }

    @JvmStatic fun getAppVersion(): String {
        val context = EventBusHelper.context
        // A null versionName comes back as "".
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun isAliPayAvilible(context: Context) = SPUtils.isAliPayAvilible(context)
}
