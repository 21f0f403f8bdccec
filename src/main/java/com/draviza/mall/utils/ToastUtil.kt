package com.draviza.mall.utils

import android.widget.Toast
import com.draviza.mall.helper.EventBusHelper

/** Short toasts on the application context; empty texts are not shown. */
object ToastUtil {
    @JvmStatic fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(EventBusHelper.context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showShort(msg: String?) = showToast(msg)
}
