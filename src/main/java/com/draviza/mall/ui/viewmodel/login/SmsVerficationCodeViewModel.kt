/*
 * Starts SMS login and verification-code requests through the base launch helper, and each result
 * is posted into its own LiveData. Nothing here observes them, so the fragment must do that.
 */
package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentSmsvertificationLoginBinding
import com.google.gson.JsonObject

class SmsVerficationCodeViewModel : BaseViewModel<FragmentSmsvertificationLoginBinding>() {
    val data = MutableLiveData<UserInfoBean>()
    val codeResult = MutableLiveData<JsonObject>()

    val codeIndex = 1


    fun smsLogin(phone: String, code: String) {
        launch({ httpUtil.smsLogin(phone, code) }, data, true,true)
    }

    fun requestCode(phone: String) {
        // The code request passes codeIndex as apiIndex, while smsLogin passes none.
        launch({ httpUtil.getCode(phone, "login") }, codeResult, apiIndex = codeIndex)
    }
}
