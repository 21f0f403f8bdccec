/*
 * Creates a group chat from picked contacts. The member list loads its data source, and each
 * selection change adds or removes a contact in members, which sets the save button's count and
 * color. Saving builds a group name, creates a Work group, then invites the members. Only after
 * the invite succeeds does it open the chat and finish. A loading dialog covers both IM calls and
 * is dismissed on each success and error path.
 */
package com.draviza.mall.ui.activity.chat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityStartGroupChatBinding
import com.draviza.mall.tuikit.chat.ChatActivity
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widget.dialog.LoadingUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

/**
 * 发起群聊: the user ticks friends; the group is made (named after me and them), they are invited
 * and the group chat opens.
 */
class StartGroupChatActivity : BaseActivity<BaseViewModel<ActivityStartGroupChatBinding>, ActivityStartGroupChatBinding>() {
    /**
     * Picked contacts in pick order. They become both the tail of the group name and the invite
     * list.
     */
    private val members = mutableListOf<ContactItemBean>()

    override fun initView() {
        vb.tvTitle.text = "发起群聊"
        vb.groupCreateMemberList.loadDataSource(1)
    }

    override fun initClick() {
        vb.ivBack.setOnClickListener { finish() }
        vb.groupCreateMemberList.setOnSelectChangeListener { contact, selected ->
            if (selected) members.add(contact) else members.removeAll { it.id == contact.id }
            vb.btnSave.text = if (members.isEmpty()) "完成" else "完成(${members.size})"
            vb.btnSave.setBackgroundColor(ContextCompat.getColor(mContext, if (members.isEmpty()) R.color.color_blue_97B0FC else R.color.color_blue_3465FE))
        }
        vb.btnSave.setOnClickListener {
            if (members.isEmpty()) {
                ToastUtil.showToast("请选择群成员")
                return@setOnClickListener
            }
            LoadingUtil.showLoading("loading...")
            val me = SPUtils.getUser()?.nick_name ?: V2TIMManager.getInstance().loginUser
            // The user's stored nickname comes first, falling back to the login id, and each pick
            // uses its nickname or else its id. For example, "Ann" picking "Bo" and a contact with
            // no nickname and id u2 gives "Ann、Bo、u2", which is then cut to 30 characters.
            val name = (listOf(me) + members.map { it.nickname ?: it.id }).joinToString("、").take(30)
            V2TIMManager.getInstance().createGroup("Work", null, name, object : V2TIMValueCallback<String> {
                // The invite needs the group id that createGroup returns, so it is chained from
                // this success callback.
                override fun onSuccess(groupId: String) = invite(groupId, name)

                override fun onError(code: Int, desc: String?) {
                    LoadingUtil.dismissLoading()
                    ToastUtil.showToast("创建群聊失败, code = $code, info = $desc")
                }
            })
        }
    }

    private fun invite(groupId: String, name: String) {
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, members.map { it.id }, object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
            override fun onSuccess(results: List<V2TIMGroupMemberOperationResult>) {
                LoadingUtil.dismissLoading()
                val info = ChatInfo()
                info.type = V2TIMConversation.V2TIM_GROUP
                // Matches the "Work" type the group was created with.
                info.groupType = "Work"
                info.id = groupId
                info.chatName = name
                ChatActivity.start(mContext, info, null)
                finish()
            }

            override fun onError(code: Int, desc: String?) {
                LoadingUtil.dismissLoading()
                ToastUtil.showToast("邀请失败, code = $code, info = $desc")
            }
        })
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    object launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, StartGroupChatActivity::class.java))
        }
    }
}
