package com.draviza.mall.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.draviza.mall.databinding.LayoutStepLogisticsBinding

/** One step of a vertical timeline: a dot in the step's colour, with the line above and/or below it. */
class StepLogisticsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutStepLogisticsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDefaultColor(color: Int) {
        binding.viewTop.setBackgroundColor(color)
        binding.viewLine.setBackgroundColor(color)
    }

    private fun show(color: String, top: Boolean, bottom: Boolean) {
        binding.ivCircle.setBackgroundColor(Color.parseColor(color))
        binding.viewTop.visibility = if (top) View.VISIBLE else View.INVISIBLE
        binding.viewLine.visibility = if (bottom) View.VISIBLE else View.INVISIBLE
    }

    /** The only step: no line either side. */
    fun showTopEnd(color: String) = show(color, false, false)
    fun showTop(color: String) = show(color, false, true)
    fun showEnd(color: String) = show(color, true, false)
    fun showDefault(color: String) = show(color, true, true)
}
