/*
 * Shows a group's member list inside a navigation host whose graph receives the GroupInfo taken
 * from the launching intent. start puts the group under the "GROUP_INFO" key, initView reads it
 * back to set the title with the member count, and the same object is handed on as the graph's
 * start arguments.
 */
package com.draviza.mall.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityGroupMemberListBinding
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

class GroupMemberListActivity : BaseMultiActivity<BaseViewModel<ActivityGroupMemberListBinding>, ActivityGroupMemberListBinding>() {
    var groupInfo: GroupInfo? = null
    override fun initClick() {
    }

    override fun initView() {
        intent?.run {
            // Reads back the extra that start stores under the same "GROUP_INFO" key.
            groupInfo = getSerializableExtra("GROUP_INFO") as GroupInfo?
            groupInfo?.run {
                baseBinding.titleBar.setTitleContent("群成员（${memberDetails?.size}）")
            }
        }

        if (groupInfo == null) {
            finish()
        }
        baseBinding.titleBar.setLeftOnClick {
            finish()
        }
        // The controller belongs to the group_container host in this layout. The graph is set here
        // with the bundle, so the start destination receives GROUP_INFO as its arguments.
        val navController = this.findNavController(R.id.group_container)
        val navigation = navController.navInflater.inflate(R.navigation.group_member_navigation)
        val bundle = Bundle()
        bundle.putSerializable("GROUP_INFO", groupInfo)
        navController.setGraph(navigation, bundle)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            destination.id
        }
    }

    override fun initViewModel() {

    }

    override fun initData() {

    }

    companion object {
        /**
         * The group is stored as a Serializable extra. The key must stay equal to the one read in
         * initView.
         */
        fun start(context: Context, groupInfo: GroupInfo?) {
            val intent = Intent(context, GroupMemberListActivity::class.java)
            intent.putExtra("GROUP_INFO", groupInfo)
            context.startActivity(intent)
        }
    }
}
