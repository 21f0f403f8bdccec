package com.draviza.mall.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The app's one modal loading dialog (spinner and message) over the activity in front. Showing it
 * again only changes the message; [dismiss] closes it.
 */
object LoadingDialog {
    private var dialog: Dialog? = null

    /** The resumed activity (or the last one started) the framework holds, null when none. */
    internal fun topActivity(): Activity? {
      try {
        val thread = Class.forName("android.app.ActivityThread")
        val current = thread.getMethod("currentActivityThread").invoke(null)
        val records = thread.getDeclaredField("mActivities").apply { isAccessible = true }.get(current) as Map<*, *>
        var last: Activity? = null
        for (r in records.values) {
            val a = r!!.javaClass.getDeclaredField("activity").apply { isAccessible = true }.get(r) as Activity?
            if (a == null || a.isFinishing) continue
            last = a
            if (!(r.javaClass.getDeclaredField("paused").apply { isAccessible = true }.get(r) as Boolean)) return a
        }
        return last
      } catch (e: Exception) {
        return null
      }
    }

    @JvmStatic
    fun show(activity: Activity?) = show(activity, "加载中...")

    @JvmStatic
    fun show(message: String?) = show(topActivity(), message)

    @JvmStatic
    fun showLoading(message: String?) = show(topActivity(), message)

    @JvmStatic
    fun dismissLoading() = dismiss()

    private fun show(activity: Activity?, message: String?) {
        if (activity == null || activity.isFinishing) return
        val old = dialog
        if (old != null && old.isShowing && old.ownerActivity === activity) {
            (old.window!!.decorView.findViewWithTag<TextView>("msg"))?.text = message
            return
        }
        dismiss()
        val d = Dialog(activity)
        d.setOwnerActivity(activity)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(60, 40, 60, 40)
            background = GradientDrawable().apply { setColor(0xCC000000.toInt()); cornerRadius = 16f }
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { tag = "msg"; text = message; setTextColor(Color.WHITE) })
        }
        d.setContentView(box)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.show()
        dialog = d
    }

    @JvmStatic
    fun dismiss() {
        val d = dialog ?: return
        dialog = null
        val owner = d.ownerActivity
        if (d.isShowing && (owner == null || !owner.isDestroyed)) d.dismiss()
    }
}
