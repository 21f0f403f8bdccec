package com.draviza.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.draviza.mall.bean.CommentEntity

/** Comments of a post's detail page: each row with the commenter's picture. */
class CommentImgListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CommentListView(context, attrs) {
    override fun row(position: Int, c: CommentEntity): View = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, 8, 0, 8)
        val size = (32 * resources.displayMetrics.density).toInt()
        val iv = ImageView(context)
        addView(iv, LayoutParams(size, size))
        Glide.with(iv).load(c.head_pic).into(iv)
        addView(TextView(context).apply { text = line(c); setPadding(16, 0, 0, 0) })
        setOnClickListener { click(position) }
    }
}
