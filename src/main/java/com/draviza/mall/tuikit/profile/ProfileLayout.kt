package com.draviza.mall.tuikit.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The IM profile page's container; layout profile_fragment holds it and no code calls into it. */
class ProfileLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
