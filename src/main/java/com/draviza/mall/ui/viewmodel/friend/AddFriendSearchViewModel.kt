/*
 * Looks up a user by mobile number into searchResult, and sends an IM friend request to a chosen
 * user id.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendBean
import com.draviza.mall.databinding.ActivityAddFriendSearchBinding
import com.draviza.mall.listener.ResultCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMManager

class AddFriendSearchViewModel : BaseViewModel<ActivityAddFriendSearchBinding>() {
    val searchResult = MutableLiveData<AddFriendBean>()

    fun searchUser(mobile: String) = launch({ httpUtil.searchUser(mobile) }, searchResult, true)

    /** A friend request over IM; the result is toasted as on the suggestions page. */
    fun addFriend(userId: String, callback: ResultCallback) {
        // The request carries only the target user id and its source; no greeting or remark is
        // set.
        val application = V2TIMFriendAddApplication(userId)
        // Marks the request as sent from the Android client.
        application.addSource = "android"
        V2TIMManager.getFriendshipManager().addFriend(application, AddFriendViewModel.AddFriendCallback(callback))
    }
}
