/*
 * Drives registration by phone: getCode asks for a verification code, then checkCode submits the
 * number with that code. Each call wraps its request in the base launch, and results land in
 * codeData and codeResult.
 */
package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentRegisterBinding
import com.google.gson.JsonObject

class RegistViewModel : BaseViewModel<FragmentRegisterBinding>() {
    /**
     * Given as apiIndex only to the code request, so launch can tell it apart from the check
     * request.
     */
    val codeIndex = 1
    val codeData = MutableLiveData<JsonObject>()

    /**
     * 检查验证码是否正确
     */
    val codeResult = MutableLiveData<UserInfoBean>()

    /**
     * Sends the same "register" purpose string as getCode.
     */
    fun checkCode(phoneNumber: String, code: String) {
        launch(
            { httpUtil.checkCode(phoneNumber, code, "register") },
            codeResult
        )

    }

    /**
     * 获取验证码
     */
    fun getCode(phoneNumber: String) {
        launch({ httpUtil.getCode(phoneNumber, "register") }, codeData, apiIndex = codeIndex)
    }

}
