/*
 * Shows a group's members in a five-column grid and routes taps to member search or to the invite
 * and remove screens. The group arrives in the fragment arguments under "GROUP_INFO", which
 * newInstance sets. It is replaced whenever a REFRESH_FRIEND_GROUP event carries a GroupInfo, and
 * both paths reload the adapter with the member list and owner flag. The stored groupInfo is
 * shared by the search click and the item clicks, and the search click acts only once it is set.
 */
package com.draviza.mall.ui.fragment.chat

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseMultiFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentGroupMemberListBinding
import com.draviza.mall.ui.activity.chat.GroupInviteFriendsActivity
import com.draviza.mall.ui.adapter.chat.GroupSetMemberAdapter
import com.draviza.mall.utils.NavigationUtils
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

class GroupMemberListFragment :
    BaseMultiFragment<BaseViewModel<FragmentGroupMemberListBinding>, FragmentGroupMemberListBinding>() {

    /**
     * Latest group shown; null until initData or a refresh event sets it.
     */
    var groupInfo: GroupInfo? = null
    val memberAdapter = GroupSetMemberAdapter()

    /**
     * 初始化视图控件
     */
    override fun initView() {
        // Five members per row.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(hostActivity, 5)
        viewBinding.recyclerView.adapter = memberAdapter
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        // If obj is not a GroupInfo, the cast throws before the assignment, so the catch only logs
        // it and the previous group and adapter contents stay.
        if (msg.code == EventCode.REFRESH_FRIEND_GROUP) {
            try {
                if (msg.obj != null) {
                    groupInfo = msg.obj as GroupInfo
                    memberAdapter.loadMembers(groupInfo!!.memberDetails, groupInfo!!.isOwner)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            groupInfo = bundle.getSerializable("GROUP_INFO") as GroupInfo
            if (groupInfo != null) {
                memberAdapter.loadMembers(groupInfo!!.memberDetails, groupInfo!!.isOwner)
            }
        }
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        viewBinding.topSearchLl.setOnClickListener {
            if (groupInfo != null) {
                val bundle = Bundle()
                bundle.putSerializable("GROUP_INFO", groupInfo!!)
                // Hands the current group to the search screen under the same key that initData
                // reads.
                NavigationUtils.goFragment(viewBinding.topSearchLl,R.id.searchGroupMemberFragment, bundle)
            }

        }
        // The add and delete entries are told apart by comparing memberType with addType and
        // delType, and taps on ordinary members do nothing here.
        memberAdapter.setOnItemClickListener { _, _, position ->
            val type = memberAdapter.getItem(position).memberType
            if (type == memberAdapter.addType) {
                //添加按钮
                GroupInviteFriendsActivity.startInvite(hostActivity, groupInfo?.id, groupInfo?.memberDetails as ArrayList<GroupMemberInfo>?)
            } else if (type == memberAdapter.delType) {
                //删除按钮
                GroupInviteFriendsActivity.startDelete(hostActivity, groupInfo?.id, groupInfo?.memberDetails as ArrayList<GroupMemberInfo>?)
            }
        }
    }

    override fun loadData2() {}

    /**
     * Stores the group under the "GROUP_INFO" key that initData reads back; context is not used.
     */
    companion object Factory {
        fun newInstance(context: Context, groupInfo: GroupInfo): GroupMemberListFragment {
            val mBundle = Bundle()
            mBundle.putSerializable("GROUP_INFO", groupInfo)
            return GroupMemberListFragment().apply {
                arguments = mBundle
            }
        }
    }

}
