/*
 * Runs a token-based login through the shared HTTP helper and exposes the returned user info to
 * observers through quickLoginData.
 */
package com.draviza.mall.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentQuickMyLoginBinding

class QuickLoginViewModel : BaseViewModel<FragmentQuickMyLoginBinding>() {
    var quickLoginData = MutableLiveData<UserInfoBean>()

    /**
     * The token is passed through unchanged, and the request block and its target LiveData are
     * handed to the base launch.
     */
    fun quickLogin(token:String){
        launch({httpUtil.quickLogin(token)}, quickLoginData)
    }
}
