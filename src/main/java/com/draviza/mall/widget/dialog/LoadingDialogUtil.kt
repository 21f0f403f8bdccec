package com.draviza.mall.widget.dialog

import android.app.Activity

/** Loading calls of the attestation screens; they show the one [LoadingDialog]. */
object LoadingDialogUtil {
    @JvmStatic
    fun show(activity: Activity?) = LoadingDialog.show(activity)

    @JvmStatic
    fun dismiss() = LoadingDialog.dismiss()
}
