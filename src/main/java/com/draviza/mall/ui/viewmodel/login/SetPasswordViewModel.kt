/*
 * Sends either a phone-binding request or a registration request that carries the chosen password,
 * and each response goes into its own LiveData. The observers added in onBindFragment pass each
 * result to a finish step. That step shows a success toast, stores the user and access token
 * through SPUtils, marks the session as logged in and closes the hosting activity. Registration
 * also records an event through UmengUtils.
 */
package com.draviza.mall.ui.viewmodel.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentSetPasswordBinding
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils

class SetPasswordViewModel : BaseViewModel<FragmentSetPasswordBinding>() {
    val codeResult = MutableLiveData<UserInfoBean>()
    val registResult = MutableLiveData<UserInfoBean>()

    override fun onBindFragment(owner: Fragment, life: LifecycleOwner) {
        super.onBindFragment(owner, life)

        codeResult.observe(life) { bean -> finishLogin(owner, bean) }
        registResult.observe(life) { bean -> finishRegist(owner, bean) }
    }


    private fun finishLogin(owner: Fragment, bean: UserInfoBean) {
        ToastUtil.showToast(owner.getString(R.string.login_success))
        SPUtils.setUser(bean)
        SPUtils.setToken(bean.accessToken)
        SPUtils.login()
        owner.activity?.finish()
    }

    fun bindPhone(type: Int, openid: String? = "", mobile: String? = "", pass: String) {
        // The binding result goes into codeResult, so a successful bind finishes the same way as a
        // login.
        launch({ httpUtil.bindPhone(type, openid, mobile, pass) }, codeResult)
    }

    fun regist(phoneNumber: String? = "", pass: String) {
        launch({ httpUtil.regist(phoneNumber, pass) }, registResult, true, apiIndex = 1)
    }

    private fun finishRegist(owner: Fragment, bean: UserInfoBean) {
        // This event call is the only step that differs from finishLogin.
        UmengUtils.getInstance().registSuccess("成功")
        ToastUtil.showToast(owner.getString(R.string.login_success))
        SPUtils.setUser(bean)
        SPUtils.setToken(bean.accessToken)
        SPUtils.login()
        owner.activity?.finish()
    }
}
