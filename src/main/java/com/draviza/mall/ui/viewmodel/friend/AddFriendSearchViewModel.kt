package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendBean
import com.draviza.mall.databinding.ActivityAddFriendSearchBinding
import com.draviza.mall.global.AppHolder
import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class AddFriendSearchViewModel : BaseViewModel<ActivityAddFriendSearchBinding>() {
    val searchResult = MutableLiveData<AddFriendBean>()

    fun searchUser(mobile: String) = launch({ httpUtil.searchUser(mobile) }, searchResult, true)

    /** A friend request over IM; success once it was sent (or the two became friends). */
    fun addFriend(userId: String, callback: ResultCallback) {
        val application = V2TIMFriendAddApplication(userId)
        application.addSource = "android"
        V2TIMManager.getFriendshipManager().addFriend(application, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
            override fun onSuccess(result: V2TIMFriendOperationResult) {
                when (result.resultCode) {
                    0 -> ToastUtil.showToast(AppHolder.app.getString(R.string.success))
                    30539 -> ToastUtil.showToast(AppHolder.app.getString(R.string.wait_agree_friend))
                    30001 -> ToastUtil.showToast(AppHolder.app.getString(R.string.have_be_friend))
                    else -> return callback.error().also { ToastUtil.showToast(result.resultInfo) }
                }
                callback.success()
            }

            override fun onError(code: Int, desc: String) {
                callback.error()
                ToastUtil.showToast(desc)
            }
        })
    }
}
