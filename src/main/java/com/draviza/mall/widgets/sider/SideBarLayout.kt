package com.draviza.mall.widgets.sider

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The letter index bar beside the search filter's city list; no caller reads or drives it. */
class SideBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
