/*
 * Reports the outcome of ignoring a friend request. Success shows a fixed toast and then calls
 * ResultCallback.success. Error toasts the SDK code and description and then calls error.
 */
package com.draviza.mall.ui.viewmodel.persional

import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Result of ignoring a friend request.
 */
class IgnoreFriendCallback(private val callback: ResultCallback) :
    V2TIMValueCallback<V2TIMFriendOperationResult> {
    /**
     * The result object is never read, so any result code carried inside it does not reach the
     * user.
     */
    override fun onSuccess(result: V2TIMFriendOperationResult?) {
        ToastUtil.showToast("已忽略")
        callback.success()
    }

    override fun onError(code: Int, desc: String) {
        ToastUtil.showToast("Error code = $code, desc = $desc")
        callback.error()
    }
}
