/*
 * Submits a new password and, on a reply, saves the returned user and its access token, marks the
 * session logged in and closes the host activity. check posts the server reply to checkData. The
 * observer added in onBindFragment runs onPasswordChanged for each value, so binding has to happen
 * before the reply arrives.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentSetPasswordBinding
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil
import com.google.gson.JsonObject

class ChangePasswordViewModel :BaseViewModel<FragmentSetPasswordBinding>() {
    val getcodeData:MutableLiveData<JsonObject> = MutableLiveData()
    val checkData: MutableLiveData<UserInfoBean> = MutableLiveData()

    val getCodeIndex:Int = 1

    private fun onPasswordChanged(fragment:Fragment,bean:UserInfoBean){
        ToastUtil.showToast("修改成功")
        SPUtils.setUser(bean)
        SPUtils.setToken(bean.accessToken)
        SPUtils.login()
        // activity is null once the fragment is detached, and then nothing is closed.
        fragment.activity?.finish()
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        bindData.observe(owner) {
        }
        checkData.observe(owner) {
            onPasswordChanged(fragment,it)
        }
    }

    fun check(pass:String){
        launch({httpUtil.changePassword(pass)},checkData, true, true)
    }

    var bindData: MutableLiveData<Any?> = MutableLiveData()

}
