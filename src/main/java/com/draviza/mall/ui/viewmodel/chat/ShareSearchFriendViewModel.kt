/*
 * Copies my IM friends and joined groups into two plain lists, which the screen reads through the
 * getters. It also loads a notification bean over HTTP and shares cards through sendShareCard. The
 * lists are filled by IM callbacks after each answer, so they stay empty until then, and a failed
 * load leaves the earlier contents.
 */
package com.draviza.mall.ui.viewmodel.chat

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.ActivityShareFriendSearchBinding
import com.draviza.mall.ui.viewmodel.friend.sendShareCard
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

/** My friends and groups from IM, searched by the screen on each edit; shares a card to one of them. */
class ShareSearchFriendViewModel : BaseViewModel<ActivityShareFriendSearchBinding>() {
    private val friendList = mutableListOf<ContactItemBean>()
    private val groupList = mutableListOf<ContactItemBean>()
    private val userNotification = MutableLiveData<UserNotificationBean>()

    fun getFriendList() = friendList

    fun getGroupList() = groupList

    fun getUserNotification() = userNotification

    fun loadFriendList() = V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
        override fun onSuccess(list: List<V2TIMFriendInfo>) {
            // The list is cleared before refilling, so two loads in a row do not duplicate
            // friends.
            friendList.clear()
            list.mapTo(friendList) { ContactItemBean().covertTIMFriend(it) }
        }

        override fun onError(code: Int, desc: String?) {}
    })

    fun loadGroupList() = V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
        override fun onSuccess(list: List<V2TIMGroupInfo>) {
            groupList.clear()
            list.mapTo(groupList) { ContactItemBean().covertTIMGroupBaseInfo(it) }
        }

        override fun onError(code: Int, desc: String?) {}
    })

    /**
     * The certification request is sent with a null argument, and its answer goes to
     * userNotification.
     */
    fun loadUserNotification() = launch({ httpUtil.getUserCertification(null) }, userNotification)

    fun share(content: String?, contact: ContactItemBean, callBack: IUIKitCallBack) =
        sendShareCard(content, contact.id, contact.isGroup, callBack)
}
