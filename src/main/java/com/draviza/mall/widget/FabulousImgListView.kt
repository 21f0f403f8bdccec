package com.draviza.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.draviza.mall.model.LikeEntity

/** The pictures of the people who liked a post, in one row. */
class FabulousImgListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setDatas(list: List<LikeEntity?>?) {
        removeAllViews()
        val size = (28 * resources.displayMetrics.density).toInt()
        list?.forEach { like ->
            val iv = ImageView(context)
            addView(iv, LayoutParams(size, size).apply { marginEnd = size / 5 })
            Glide.with(iv).load(like?.head_pic).into(iv)
        }
    }
}
