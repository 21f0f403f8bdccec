package com.draviza.mall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.databinding.LayoutStepLineBinding

/** One stage of a payment timeline: a dot coloured by the stage's state and the line on to the next stage. */
class StepLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_TYPE = 0
        const val FINISH_TYPE = 1
        const val GOING_TYPE = 2
    }

    private val binding = LayoutStepLineBinding.inflate(LayoutInflater.from(context), this, true)

    private fun show(type: Int, line: Boolean) {
        val color = ContextCompat.getColor(context, when (type) {
            FINISH_TYPE -> R.color.btn_blue_color
            GOING_TYPE -> R.color.btn_red_color
            else -> R.color.txt_grey_99_color
        })
        binding.ivCircle.setBackgroundColor(color)
        binding.viewLine.setBackgroundColor(color)
        binding.viewLine.visibility = if (line) View.VISIBLE else View.INVISIBLE
    }

    fun showTop(type: Int) = show(type, true)
    fun showContent(type: Int) = show(type, true)
    fun showEnd(type: Int) = show(type, false)
}
