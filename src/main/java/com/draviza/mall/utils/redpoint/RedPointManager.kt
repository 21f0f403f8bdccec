package com.draviza.mall.utils.redpoint

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.utils.SPUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The red points of the alumni area, counted from IM: friend requests (contacts tab), unread chat
 * messages (messages tab, app badge) and their sum on the bottom Friend tab.
 */
class RedPointManager private constructor() {
    val newFriendNum = MutableLiveData<Int>()
    val chatRed = MutableLiveData<Int>()
    val messageRed = MutableLiveData<Int>()
    val circleRed = MutableLiveData<Int>()

    fun loadData() {
        if (!SPUtils.isLogin()) return
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(t: V2TIMFriendApplicationResult) {
                newFriendNum.value = t.friendApplicationList?.size ?: 0
                V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
                    override fun onSuccess(list: List<V2TIMConversation>) {
                        val unread = list.sumOf { it.unreadCount }
                        chatRed.value = unread
                        messageRed.value = unread
                        circleRed.value = unread + (newFriendNum.value ?: 0)
                    }

                    override fun onError(code: Int, desc: String) {}
                })
            }

            override fun onError(code: Int, desc: String) {}
        })
    }

    /** The launcher icon badge: vendor-specific, none on this device. */
    fun updateBadge(context: Context, num: Int?) {}

    companion object {
        private val instance = RedPointManager()
        fun getInstance() = instance
    }
}
