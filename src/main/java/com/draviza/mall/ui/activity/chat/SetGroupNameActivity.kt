/*
 * Renames an IM group. The current name and the group id arrive as extras from launcher.start, and
 * the name fills the edit box, whose clear icon shows only while the box has text. Saving trims
 * the name, refuses an empty one, and sends it through the IM group manager. On success it posts
 * CHANGE_GROUP_NAME and closes; on failure it shows the code and message and stays open.
 */
package com.draviza.mall.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivitySetGroupNameBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 修改群名称: saves the typed name on the group and tells the group settings (CHANGE_GROUP_NAME).
 */
class SetGroupNameActivity : BaseActivity<BaseViewModel<ActivitySetGroupNameBinding>, ActivitySetGroupNameBinding>() {

    override fun initView() {
        vb.titleBar.setTitleContent("群聊名称")
        vb.titleBar.setLeftOnClick { finish() }
        vb.etName.setText(intent.getStringExtra("GROUP_NAME"))
    }

    override fun initClick() {
        // Runs on every text change, so clearing the box through the icon also hides the icon.
        vb.etName.doAfterTextChanged { vb.searchClearIv.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
        vb.searchClearIv.setOnClickListener { vb.etName.setText("") }
        vb.btnSure.setOnClickListener {
            val name = vb.etName.text.toString().trim()
            // The name is trimmed first, so a name of only spaces counts as empty and nothing is
            // sent.
            if (name.isEmpty()) {
                ToastUtil.showToast("请输入群名称")
                return@setOnClickListener
            }
            val info = V2TIMGroupInfo()
            info.groupID = intent.getStringExtra("GROUP_ID")
            info.groupName = name
            V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    // The event carries the trimmed name as its payload.
                    EventBusHelper.post(EventMessage(EventCode.CHANGE_GROUP_NAME, name))
                    ToastUtil.showToast("修改群名称成功")
                    finish()
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtil.showToast("修改群名称失败, code = $code, info = $desc")
                }
            })
        }
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    object launcher {
        @JvmStatic
        fun start(context: Context, groupName: String?, groupId: String?) {
            context.startActivity(Intent(context, SetGroupNameActivity::class.java).putExtra("GROUP_NAME", groupName).putExtra("GROUP_ID", groupId))
        }
    }
}
