/*
 * Loads the message-notification switches and saves one switch at a time. The page observes
 * messageList and updateResult, and reads currentPosition to know which row the last save
 * concerned.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.MessageSettingBean
import com.draviza.mall.databinding.FragmentMessageNotifyBinding

/**
 * 消息通知开关：列表与单个开关的保存
 */
class MessageNotifyViewModel : BaseViewModel<FragmentMessageNotifyBinding>() {
    private val messages = MutableLiveData<MutableList<MessageSettingBean?>>()
    private val result = MutableLiveData<Any>()
    private var position = 0

    fun messageList() = messages

    fun updateResult() = result

    /** 最近一次保存的行，保存失败时页面把它改回去 */
    fun currentPosition() = position

    fun loadMessages() {
        launch({ httpUtil.getMessageSettings() }, messages)
    }

    fun updateSwitch(position: Int, id: Int, status: String) {
        // Recorded before the request, so if saves overlap it holds the row of the latest call.
        this.position = position
        launch({ httpUtil.updateMessageSetting(id, status) }, result)
    }
}
