package com.draviza.mall.global

import android.app.Application
import com.draviza.mall.helper.EventBusHelper

/** The application (the one EventBusHelper holds). */
object AppHolder {
    @JvmStatic val app: Application get() = EventBusHelper.application
}
