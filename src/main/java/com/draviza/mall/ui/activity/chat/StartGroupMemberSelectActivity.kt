/*
 * Lets the user pick one group member to mention. The group arrives as the "groupInfo" extra, and
 * its members are loaded with the logged-in user left out. Each member becomes a contact with the
 * account as id and the nickname, or else the account, as name. Tapping one returns it with result
 * code 3 and closes the screen.
 */
package com.draviza.mall.ui.activity.chat

import android.content.Intent
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityStartGroupSelectBinding
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider

/**
 * Picks the group member to @-mention: the other members of the "groupInfo" group; the picked
 * one goes back with result code 3 as "user_id_select" and "user_namecard_select".
 */
class StartGroupMemberSelectActivity : BaseActivity<BaseViewModel<ActivityStartGroupSelectBinding>, ActivityStartGroupSelectBinding>() {

    override fun initView() {
        vb.titleView.setTitleContent("选择提醒的人")
        vb.titleView.setLeftOnClick { finish() }
    }

    override fun initClick() {
        vb.groupCreateMemberList.setOnItemClickListener { _, contact ->
            if (contact == null) return@setOnItemClickListener
            setResult(3, Intent().putExtra("user_id_select", contact.id).putExtra("user_namecard_select", contact.nickname))
            finish()
        }
    }

    override fun initData() {
        // Without the extra there is no group to load, so the screen closes at once. A load error
        // closes it too.
        val info = intent.getSerializableExtra("groupInfo") as GroupInfo? ?: return finish()
        GroupInfoProvider().loadGroupInfo(info.id, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                val me = V2TIMManager.getInstance().loginUser
                // Members are filtered by account against the logged-in user, so the user cannot
                // pick themself.
                vb.groupCreateMemberList.setDataSource((data as GroupInfo).memberDetails.filter { it.account != me }.map {
                    ContactItemBean().apply {
                        id = it.account
                        nickname = it.nickName ?: it.account
                    }
                })
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                finish()
            }
        })
    }

    override fun initViewModel() {
    }
}
