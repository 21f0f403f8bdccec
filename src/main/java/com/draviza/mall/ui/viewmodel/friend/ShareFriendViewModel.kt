/*
 * Loads the user's certification into a LiveData the screen observes. shareToConversation routes a
 * card to one conversation by passing its id and group flag to sendShareCard. That function builds
 * an IM custom message from the card JSON and reports the IM result through the UIKit callback.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.ActivityShareFriendBinding
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/** Shares a card to one of my recent conversations; loads my certification, which sharing needs. */
class ShareFriendViewModel : BaseViewModel<ActivityShareFriendBinding>() {
    private val userNotification = MutableLiveData<UserNotificationBean>()

    fun getUserNotification() = userNotification

    fun loadData() = launch({ httpUtil.getUserCertification(null) }, userNotification)

    /**
     * The group flag decides whether the id is used as a group id or as a user id.
     */
    fun shareToConversation(content: String?, conversation: ConversationInfo, callBack: IUIKitCallBack) =
        sendShareCard(content, conversation.id, conversation.isGroup, callBack)
}

/** Sends the shared card (ShareFriendBean JSON) as the chat screen sends cards: a custom message. */
internal fun sendShareCard(content: String?, id: String, isGroup: Boolean, callBack: IUIKitCallBack) {
    val manager = V2TIMManager.getMessageManager()
    // The card JSON is both the message payload, as bytes, and its description. A null content
    // gives an empty payload, and "app" is stored as the extension.
    val message = manager.createCustomMessage(content.orEmpty().toByteArray(), content, "app".toByteArray())
    // Exactly one target is set: the user id for a one-to-one chat, or the group id for a group.
    manager.sendMessage(message, if (isGroup) null else id, if (isGroup) id else null, object : V2TIMValueCallback<V2TIMMessage> {
        override fun onSuccess(sent: V2TIMMessage) = callBack.onSuccess(sent)

        // Errors are passed on with "share" as the module name, plus the IM code and description.
        override fun onError(code: Int, desc: String?) = callBack.onError("share", code, desc)
    })
}
