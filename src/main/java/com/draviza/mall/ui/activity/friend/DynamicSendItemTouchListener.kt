package com.draviza.mall.ui.activity.friend

import com.draviza.mall.widgets.pictureselector.DefaultItemTouchHelpCallback

/** The post screen's answer to picture drags and swipes: every move of a picture is allowed; a removal needs nothing more. */
class DynamicSendItemTouchListener : DefaultItemTouchHelpCallback.OnItemTouchCallbackListener {
    override fun onSwiped(adapterPosition: Int) {}

    override fun onMove(srcPosition: Int, targetPosition: Int) = true
}
