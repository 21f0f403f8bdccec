package com.draviza.mall.widget.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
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

    /** The app's live activities, the one last created or resumed at the end. */
    private val live = ArrayList<Activity>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) = toFront(activity)
        override fun onActivityResumed(activity: Activity) = toFront(activity)
        override fun onActivityDestroyed(activity: Activity) { live.remove(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }

    private fun toFront(activity: Activity) {
        live.remove(activity)
        live.add(activity)
    }

    /** Follows the application's activities from its start on, so that [topActivity] knows the one in front. */
    @JvmStatic
    fun track(app: Application) {
        live.clear()
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    /** The activity in front (the one last resumed, or created since), null when none. */
    internal fun topActivity(): Activity? = live.lastOrNull { !it.isFinishing }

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
