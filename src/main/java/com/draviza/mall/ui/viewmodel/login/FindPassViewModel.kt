package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentFindPassBinding
import com.google.gson.JsonObject

/** Forgotten password: an SMS code to the phone, then a new password, which logs the user in. */
class FindPassViewModel : BaseViewModel<FragmentFindPassBinding>() {
    val codeRequestId = 1
    val codeResult = MutableLiveData<JsonObject>()
    val loginResult = MutableLiveData<UserInfoBean>()

    fun sendCode(phone: String) {
        launch({ httpUtil.getCode(phone, "forget") }, codeResult, apiIndex = codeRequestId)
    }

    fun changePassword(phone: String, code: String, pass: String, repass: String) {
        launch({ httpUtil.findPassword(phone, code, pass, repass) }, loginResult, true)
    }
}
