package com.draviza.mall.ui.viewmodel.persional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.MessageSettingBean
import com.draviza.mall.databinding.FragmentMessageNotifyBinding

/** The user's message and SMS notification switches; a failed switch comes back as error 34. */
class MessageNotifyViewModel : BaseViewModel<FragmentMessageNotifyBinding>() {
    private val messages = MutableLiveData<MutableList<MessageSettingBean?>>()
    private val update = MutableLiveData<Any>()
    private var position = 0

    fun messageList(): LiveData<MutableList<MessageSettingBean?>> = messages

    fun updateResult(): LiveData<Any> = update

    fun currentPosition() = position

    fun loadMessages() {
        launch({ httpUtil.messageSettings() }, messages)
    }

    fun updateSwitch(position: Int, id: String, status: String) {
        this.position = position
        launch({ httpUtil.updateMessageSetting(id, status) }, update, apiIndex = 34)
    }
}
