package com.draviza.mall.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/** A row of overlapping round heads (e.g. the users who liked a post); the caller fills and hides them. */
class SDAvatarListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface AvatarListListener {
        fun onAvatarList(imageViewList: List<ImageView>)
    }

    private val heads: List<ImageView>

    init {
        orientation = HORIZONTAL
        val size = (24 * resources.displayMetrics.density).toInt()
        heads = List(5) { i ->
            SDCircleImageView(context).also { addView(it, LayoutParams(size, size).apply { if (i > 0) marginStart = -size / 3 }) }
        }
    }

    /** Hands the head views to the listener at once, in order from the first. */
    fun setAvatarListListener(listener: AvatarListListener) = listener.onAvatarList(heads)
}
