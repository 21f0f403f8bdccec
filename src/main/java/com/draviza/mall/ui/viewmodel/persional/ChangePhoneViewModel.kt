/*
 * Drives a phone-change screen: getcode asks the server to send an SMS code, and check submits the
 * phone number and code. Each result is posted to its own LiveData. onBindFragment attaches the
 * observers that react to those results. A successful check stores the returned user and its
 * access token, marks the session as logged in, then closes the host activity.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentBindPhoneBinding
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

class ChangePhoneViewModel : BaseViewModel<FragmentBindPhoneBinding>() {

    val checkData = MutableLiveData<UserInfoBean>()

    /**
     * 短信验证码成功
     */
    var bindData: MutableLiveData<Any> = MutableLiveData()

    fun getcode(phone: String) {
        launch({ httpUtil.sendCode(phone) }, bindData, true, true, codeIndex)
    }

    val codeIndex = 1

    fun check(phone : String, code : String){
        launch({httpUtil.checkPhoneCode(phone, code)},checkData, true,true)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        bindData.observe(owner) { onBindDataChanged(it) }
        checkData.observe(owner) { handleBindResult(fragment,it) }

    }


    private fun onBindDataChanged(data: Any?) {

    }
    private fun handleBindResult(fragment : Fragment, userInfoBean: UserInfoBean?) {
        ToastUtil.showToast("修改成功")
        // The returned user replaces the stored one and its accessToken becomes the saved token
        // before SPUtils.login runs and the activity finishes.
        SPUtils.setUser(userInfoBean!!)
        SPUtils.setToken(userInfoBean.accessToken)
        SPUtils.login()
        fragment.activity?.finish()
    }
}
