package com.draviza.mall.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.draviza.mall.model.LikeEntity

/** Names of the people who liked a post ("♥ a, b, c"); a tap on a name reports its position. */
class PraiseListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(l: OnItemClickListener?) {
        listener = l
    }

    fun setDatas(list: List<LikeEntity?>?) {
        val sb = SpannableStringBuilder("♥ ")
        list?.forEachIndexed { i, like ->
            if (i > 0) sb.append(", ")
            val start = sb.length
            sb.append(like?.real_name ?: "")
            sb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { listener?.onClick(i) }
            }, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = sb
        movementMethod = LinkMovementMethod.getInstance()
    }
}
