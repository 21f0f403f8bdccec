/*
 * Turns the IM SDK's answer to a friend-add request into a notification to the caller and a toast.
 * onSuccess tells the supplied ResultCallback success, then chooses a string resource by the
 * operation's result code. onError logs, tells the callback error and toasts the raw code and
 * description.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.text.TextUtils
import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.R
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Result of sending a friend request; shows a message matching the result code.
 */
class AddFriendCallback(private val callback: ResultCallback) :
    V2TIMValueCallback<V2TIMFriendOperationResult> {

    override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
        LogUtils.e("====================", "addFriend success")
        // success() fires before the result code is read, so the caller is told success even when
        // the code is non-zero and the toast reports a refusal.
        callback.success()
        // Codes not listed fall to the else branch, which toasts the code and result info joined
        // by a space. For example, code 12345 with info "x" shows "12345 x".
        when (v2TIMFriendOperationResult.getResultCode()) {
            0 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.success)
            )
            30001 -> {
                // Code 30001 picks its message by result info. Only an exact match with this
                // literal shows have_be_friend. Any other info, null included, shows friend_limit.
                if (TextUtils.equals(
                        v2TIMFriendOperationResult.getResultInfo(),
                        "Err_SNS_FriendAdd_Friend_Exist"
                    )
                ) {
                    ToastUtil.showToast(EventBusHelper.application.getString(R.string.have_be_friend))
                } else {
                    ToastUtil.showToast(EventBusHelper.application.getString(R.string.friend_limit))
                }
            }
            30010 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.friend_limit)
            )
            30014 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.other_friend_limit)
            )
            30525 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.set_in_blacklist)
            )
            30539 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.wait_agree_friend)
            )
            30515 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.in_blacklist)
            )
            30516 -> ToastUtil.showToast(
                EventBusHelper.application.getString(R.string.forbid_add_friend)
            )
            else -> ToastUtil.showToast(
                v2TIMFriendOperationResult.getResultCode().toString() + " " + v2TIMFriendOperationResult.getResultInfo()
            )
        }
    }

    /**
     * Runs when the SDK call itself fails rather than returning a result. Here the log comes first
     * and the callback is told error before the toast.
     */
    override fun onError(code: Int, desc: String) {
        LogUtils.e("====================", "addFriend err code = $code, desc = $desc")
        callback.error()
        ToastUtil.showToast("Error code = $code, desc = $desc")
    }
}
