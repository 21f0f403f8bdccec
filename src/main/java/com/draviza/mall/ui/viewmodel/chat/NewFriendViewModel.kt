/*
 * Drives a new-friend screen. It pages a new-friend list from the HTTP layer into LiveData and
 * sends friend requests through the Tencent IM friendship manager. getData resets or advances the
 * inherited page counter before it launches the request. addFriend builds an application and hands
 * the result to AddFriendCallback, which notifies the caller's ResultCallback first and then shows
 * a toast chosen by result code.
 */
package com.draviza.mall.ui.viewmodel.chat

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendBean
import com.draviza.mall.databinding.ContactNewFriendActivityBinding
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.ResultCallback

class NewFriendViewModel : BaseViewModel<ContactNewFriendActivityBinding>() {
    /**
     * getData passes this to launch as the target for the fetched list result.
     */
    val newFriendData: MutableLiveData<AddFriendBean> = MutableLiveData()

    /**
     * 添加好友
     */
    fun addFriend(userId: String, callback: ResultCallback) {
        // An empty id returns silently, so the ResultCallback gets neither success nor error.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val v2TIMFriendAddApplication = V2TIMFriendAddApplication(userId)
        // Tags the application sent to the server with the source string "android".
        v2TIMFriendAddApplication.addSource = "android"
        V2TIMManager.getFriendshipManager()
            .addFriend(v2TIMFriendAddApplication, AddFriendCallback(callback))
    }

    fun getData(isLoadMore: Boolean = false) {
        // A refresh sets page to 1, and each load-more increments it before the request, so page 1
        // followed by a load-more requests page 2.
        if (isLoadMore) page++ else page = 1
        launch({ httpUtil.getNewFriendList(page, pageSize) }, newFriendData)
    }

    /**
     * Bridges the SDK callback to the caller's ResultCallback.
     */
    private class AddFriendCallback(private val callback: ResultCallback) :
        V2TIMValueCallback<V2TIMFriendOperationResult> {
        override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
            LogUtils.e("====================", "addFriend success")
            // success() runs for every resultCode that reaches onSuccess, non-zero ones included,
            // before the toast is picked.
            callback.success()
            when (v2TIMFriendOperationResult.resultCode) {
                0 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.success))
                30014 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.other_friend_limit))
                30539 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.wait_agree_friend))
                30516 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.forbid_add_friend))
                30515 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.in_blacklist))
                30525 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.set_in_blacklist))
                // Code 30001 is split by resultInfo: only the exact friend-exist text selects
                // have_be_friend, and any other text falls back to friend_limit, the same message
                // as 30010.
                30001 -> if (TextUtils.equals(
                        v2TIMFriendOperationResult.resultInfo,
                        "Err_SNS_FriendAdd_Friend_Exist"
                    )
                ) {
                    ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.have_be_friend))
                } else {
                    ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.friend_limit))
                }

                30010 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.friend_limit))
                else -> {
                    // Unmapped codes show the raw code and resultInfo joined by a space.
                    ToastUtil.showToast(
                        v2TIMFriendOperationResult.resultCode.toString() + " " + v2TIMFriendOperationResult.resultInfo
                    )
                }
            }
        }

        override fun onError(code: Int, desc: String) {
            LogUtils.e("====================", "addFriend err code = $code, desc = $desc")
            // On an SDK-level failure, error() runs first, then the raw code and description are
            // shown.
            callback.error()
            ToastUtil.showToast("Error code = $code, desc = $desc")
        }

    }
}
