package com.draviza.mall.tuikit.scenes.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The IM scenes page's container; layout scenes_fragment holds it and no code calls into it. */
class ScenesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
