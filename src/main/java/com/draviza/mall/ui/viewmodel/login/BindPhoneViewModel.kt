package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentBindPhoneBinding
import com.google.gson.JsonObject

class BindPhoneViewModel : BaseViewModel<FragmentBindPhoneBinding>() {
    val getcodeData = MutableLiveData<JsonObject>()
    val checkData = MutableLiveData<UserInfoBean>()
    /**
     * Passed as the launch index for getCode only; checkCode passes none.
     */
    val getCodeIndex = 1
    fun getCode(phoneNumber: String) {
        // Uses the same "binding" scene string as checkCode below, so both calls must stay in
        // step.
        launch({ mHttpUtil.getCode(phoneNumber,"binding") }, getcodeData, index = getCodeIndex)
    }

    fun checkCode(phoneNumber: String, code: String, oauth: Int, openId: String) {
        launch({
            mHttpUtil.checkCode(
                phoneNumber, code, "binding", oauth, openId
            )
        }, checkData)
    }
}
