/*
 * Animates the text over 300 ms from the last value set to the new one and prints the whole
 * percent, truncated, so 0.426 shows 42%.
 */
package com.draviza.mall.widgets.ProgressView

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows a percentage ("42%") that counts smoothly to each new value (0..1). */
class AnimTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var percent = 0f

    fun setSmoothPercent(target: Float) {
        ValueAnimator.ofFloat(percent, target).apply {
            duration = 300
            addUpdateListener { text = "${((it.animatedValue as Float) * 100).toInt()}%" }
        }.start()
        // percent takes the target at once, so the next call starts from it even while this
        // animation is still running.
        percent = target
    }
}
