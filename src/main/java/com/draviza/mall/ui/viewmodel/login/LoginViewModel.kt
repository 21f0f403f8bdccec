/*
 * Handles login: quickLogin and thirdloginVerfication each hand a request to launch, targeting
 * quickLoginData or thirdloginData. After onBindActivity runs, each thirdloginData value goes to
 * onLoginSuccess, which saves the user and token, marks the login, shows a toast and finishes the
 * activity. quickLoginData gets no observer here.
 */
package com.draviza.mall.ui.viewmodel.login

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.ActivityAccountBinding
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

class LoginViewModel: BaseViewModel<ActivityAccountBinding>() {
    val thirdloginData = MutableLiveData<UserInfoBean>()

    var quickLoginData = MutableLiveData<UserInfoBean>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        thirdloginData.observe(owner) {
            onLoginSuccess(activity, it)
        }

    }

    private fun onLoginSuccess(activity: Activity, data: UserInfoBean) {
        SPUtils.setUser(data)
        // The token is saved before SPUtils.login(), so it is already in place when the login is
        // marked.
        SPUtils.setToken(data.accessToken)
        SPUtils.login()
        ToastUtil.showToast( activity.getString(R.string.login_success))
        activity.finish()
    }

    fun quickLogin(token: String) {
        launch({ httpUtil.quickLogin(token) }, quickLoginData, true, apiIndex = 33)
    }
    fun thirdloginVerfication(type:Int, uid: String? = ""){
        launch({httpUtil.thirdLoginVerification(type,uid)},thirdloginData, isShowLoading = true)
    }
}
