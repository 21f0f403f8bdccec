package com.draviza.mall.global

import android.content.Context
import com.draviza.mall.helper.EventBusHelper

/** The application context (the one EventBusHelper holds). */
object AppContext {
    @JvmStatic fun getContext(): Context = EventBusHelper.context
}
