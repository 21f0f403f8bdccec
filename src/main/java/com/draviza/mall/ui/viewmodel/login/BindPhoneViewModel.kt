/*
 * Handles phone binding: getCode asks for a code and checkCode submits it with oauth and openId.
 * Both tag their request "binding" and hand it to launch along with the LiveData for its result.
 */
package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentBindPhoneBinding
import com.google.gson.JsonObject

class BindPhoneViewModel : BaseViewModel<FragmentBindPhoneBinding>() {
    val codeData = MutableLiveData<JsonObject>()
    val checkData = MutableLiveData<UserInfoBean>()
    /**
     * Only getCode passes this as apiIndex; checkCode passes none.
     */
    val codeRequestType = 1
    fun getCode(phoneNumber: String) {
        launch({ httpUtil.getCode(phoneNumber,"binding") }, codeData, apiIndex = codeRequestType)
    }

    fun checkCode(phoneNumber: String, code: String, oauth: Int, openId: String) {
        launch({
            httpUtil.checkCode(
                phoneNumber, code, "binding", oauth, openId
            )
        }, checkData)
    }
}
