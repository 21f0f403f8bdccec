package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentAccountLoginBinding

/** Login with phone number and password; the user (with its token) arrives on loginResult. */
class AccountLoginViewModel : BaseViewModel<FragmentAccountLoginBinding>() {
    private val loginData = MutableLiveData<UserInfoBean>()

    fun loginResult(): LiveData<UserInfoBean> = loginData

    fun login(phone: String, pass: String) {
        launch({ httpUtil.login(phone, pass) }, loginData, true)
    }
}
