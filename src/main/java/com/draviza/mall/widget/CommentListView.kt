package com.draviza.mall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.draviza.mall.bean.CommentEntity

/** The comments under a circle post, one row each ("name 回复 name: text"); a tap reports the row. */
open class CommentListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        listener = l
    }

    fun setDatas(list: List<CommentEntity?>?) {
        removeAllViews()
        list?.forEachIndexed { i, c -> if (c != null) addView(row(i, c)) }
    }

    protected open fun row(position: Int, c: CommentEntity): android.view.View = TextView(context).apply {
        text = line(c)
        setTextColor(Color.DKGRAY)
        setPadding(0, 4, 0, 4)
        setOnClickListener { listener?.onItemClick(position) }
    }

    protected fun line(c: CommentEntity): String =
        (c.reviewer_name ?: "") + (if (c.recipient_name.isNullOrEmpty()) "" else " 回复 " + c.recipient_name) + "：" + (c.content ?: "")

    protected fun click(position: Int) = listener?.onItemClick(position)
}
