/*
 * Draws a light grey full ring, and over it an orange arc from the top running clockwise for 360 ×
 * percent degrees. setSmoothPercent animates percent over 300 ms and redraws on each frame.
 */
package com.draviza.mall.widgets.ProgressView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring filled clockwise to a percentage (0..1), animated to each new value. */
class MagicProgressCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var percent = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f }
    private val rect = RectF()

    fun setSmoothPercent(target: Float) {
        ValueAnimator.ofFloat(percent, target).apply {
            duration = 300
            addUpdateListener { percent = it.animatedValue as Float; invalidate() }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The square's side is the smaller dimension less the stroke width, so the 12 px stroke,
        // centred on the path, stays inside. For example, 200×160 gives a 148 px square at x 26, y
        // 6.
        val s = minOf(width, height) - paint.strokeWidth
        rect.set((width - s) / 2, (height - s) / 2, (width + s) / 2, (height + s) / 2)
        paint.color = Color.LTGRAY
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = 0xFFFF5000.toInt()
        canvas.drawArc(rect, -90f, 360f * percent, false, paint)
    }
}
