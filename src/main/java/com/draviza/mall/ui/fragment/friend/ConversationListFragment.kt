/*
 * Hosts a ConversationListLayout and keeps it current. The loadData2 method calls
 * loadConversation(0, …) and ends the pull-to-refresh as a success or a failure according to the
 * callback. It runs on pull-to-refresh, on every onResume and on a REFRESH_CONVERSATION_LIST
 * event, so coming back from a chat reloads the list.
 */
package com.draviza.mall.ui.fragment.friend

import android.content.Intent
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentConversationListBinding
import com.draviza.mall.tuikit.chat.ChatActivity
import com.draviza.mall.ui.activity.LikeCommentListActivity
import com.draviza.mall.utils.UmengUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout

/** The Friend tab's "消息" page: the like and comment notices, then my conversations with their unread counts; a tap opens the chat. */
class ConversationListFragment :
    BaseFragment<BaseViewModel<FragmentConversationListBinding>, FragmentConversationListBinding>() {
    companion object {
        fun newInstance() = ConversationListFragment()
    }

    override fun initView() {}

    override fun initListener() {
        viewBinding.refreshLayout.setOnRefreshListener { loadData2() }
        // The notice row is found by id in the fragment's view. If the layout has no such view, ?.
        // leaves it without a listener. A tap also reports the visit through UmengUtils.
        viewBinding.root.findViewById<View>(R.id.tv_like_comment)?.setOnClickListener {
            startActivity(Intent(hostActivity, LikeCommentListActivity::class.java))
            UmengUtils.instance.messageLikeComment()
        }
        viewBinding.conversationList.setOnItemClickListener { _, _, c ->
            val info = ChatInfo()
            // ChatInfo is rebuilt from the tapped conversation. Group chats carry their group
            // type, and one-to-one chats carry an empty string.
            info.type = if (c.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
            info.groupType = if (c.isGroup) c.groupType else ""
            info.id = c.id
            info.chatName = c.title
            info.draft = c.draft
            // The conversation's icon list is passed along with the ChatInfo.
            ChatActivity.start(hostActivity, info, c.iconUrlList)
        }
    }

    override fun initData() {}

    override fun loadData2() {
        viewBinding.conversationList.loadConversation(0, object : ConversationListLayout.OnLoadCallBack {
            override fun success() {
                viewBinding.refreshLayout.finishRefresh()
            }

            override fun error() {
                // Passing false ends the refresh header as failed instead of as a success.
                viewBinding.refreshLayout.finishRefresh(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the page is shown, including the first time, because initData loads
        // nothing.
        loadData2()
    }

    override fun handleEventMessage(msg: EventMessage) {
        // Super is not called here, so the base class gets no events through this override.
        if (msg.code == EventCode.REFRESH_CONVERSATION_LIST) loadData2()
    }
}
