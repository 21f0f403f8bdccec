/*
 * Edits a chat group's announcement through the IM SDK. `launch` passes the GroupInfo and the
 * current notice text, and `initData` reads them back to fill the field. The send button calls
 * `saveNotice`, which sends only the group ID and the new notification text with setGroupInfo. On
 * success it posts a CHANGE_GROUP_NOTICE event carrying the new text through EventBusHelper, shows
 * a toast and finishes. On failure it shows the error code and description and keeps the screen
 * open so the user can retry.
 */
package com.draviza.mall.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivitySetGroupNoticeBinding
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.widget.dialog.DialogHelper

/**
 * 修改群公告
 */
class SetGroupNoticeActivity : BaseActivity<BaseViewModel<ActivitySetGroupNoticeBinding>, ActivitySetGroupNoticeBinding>() {

    //群信息
    var info: GroupInfo? = null


    /**
     * 保存修改的群公告
     */
    private fun saveNotice() {
        // Only notification and groupID are filled in on this object.
        val newGroupInfo = V2TIMGroupInfo()
        newGroupInfo.notification = vb.etContent.getText().toString()
        // info is null when no GROUP_INFO extra arrived, and then the request carries a null group
        // ID.
        newGroupInfo.groupID = info?.id
        V2TIMManager.getGroupManager().setGroupInfo(newGroupInfo, object : V2TIMCallback {
            override fun onSuccess() {
                // The text is read again when the callback runs, so the event carries whatever the
                // field holds at that moment.
                val message = EventMessage(EventCode.CHANGE_GROUP_NOTICE, vb.etContent.getText().toString())
                EventBusHelper.sendEvent(message)
                ToastUtil.showToast("修改群公告成功")
                finish()
            }

            override fun onError(code: Int, desc: String) {
                ToastUtil.showToast("修改群公告失败, code = $code, info = $desc")
            }
        })
    }


    override fun initView() {

    }

    override fun initClick() {
        vb.tvCancel.setOnClickListener {
            finish()
        }

        vb.btnSend.setOnClickListener {
            // Empty text is ignored without feedback, but whitespace-only text passes and is
            // saved.
            if (vb.etContent.getText().toString().length > 0) {
                saveNotice()
            }
        }
    }

    override fun initViewModel() {

    }

    override fun initData() {
        // The notice is prefilled only when GROUP_INFO is present; without it, inputContent is
        // ignored.
        if (intent != null && intent.getSerializableExtra("GROUP_INFO") != null) {
            info = intent.getSerializableExtra("GROUP_INFO") as GroupInfo

            //填充之前的群公告
            val notice = getIntent().getStringExtra("inputContent")
            if (!TextUtils.isEmpty(notice)) {
                vb.etContent.setText(notice)
                // The isEmpty check above rules out null here, and the cursor is placed after the
                // last character.
                vb.etContent.setSelection(notice!!.length)
            }
        }

        // The keyboard request is posted to the field's queue and runs 100 ms later, after the
        // prefill above.
        vb.etContent.postDelayed({ DialogHelper.showKeyboard(vb.etContent, mContext) }, 100)

    }


    companion object {
        /**
         * inputContent is the existing notice used to prefill the field; info may be null.
         */
        fun launch(context: Context, inputContent: String, info: GroupInfo?) {
            val intent =
                Intent(context, SetGroupNoticeActivity::class.java).putExtra("GROUP_INFO", info).putExtra("inputContent", inputContent)
            context.startActivity(intent)
        }
    }
}
