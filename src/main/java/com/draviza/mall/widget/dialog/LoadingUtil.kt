package com.draviza.mall.widget.dialog

/** Loading calls of the fragments; they show the one [LoadingDialog]. */
object LoadingUtil {
    @JvmStatic
    fun showLoading(message: String?) = LoadingDialog.showLoading(message)

    @JvmStatic
    fun dismissLoading() = LoadingDialog.dismiss()

    @JvmStatic
    fun hideLoading() = LoadingDialog.dismiss()
}
