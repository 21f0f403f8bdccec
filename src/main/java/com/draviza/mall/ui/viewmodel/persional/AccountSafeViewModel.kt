/*
 * Verifies a code against the stored user's mobile number and, once the result comes back, moves
 * the bound verification fragment on. checkCode sends the request and posts the reply to
 * checkData. onBindFragment must run first so its observer on checkData calls notifyFragment,
 * which only acts when the fragment is a VerficationCodeFragment.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentVertificationCodeBinding
import com.draviza.mall.ui.fragment.persional.VerficationCodeFragment
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

class AccountSafeViewModel : BaseViewModel<FragmentVertificationCodeBinding>() {
    var bindData: MutableLiveData<Any?> = MutableLiveData()
    val checkData: MutableLiveData<UserInfoBean> = MutableLiveData()

    fun getcode() {
        launch({ httpUtil.getCode() }, bindData, true, true )
    }

    private fun notifyFragment(fragment: Fragment, bean: UserInfoBean) {
        if (fragment is VerficationCodeFragment) {
            fragment.navigateByType()
        }
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        // The observer is tied to the owner's lifecycle, and each new value posted to checkData
        // triggers navigation again.
        checkData.observe(owner) {
            notifyFragment(fragment, it)
        }
    }

    fun checkCode(code: String) {
        val sequence = SPUtils.getUser()?.mobile
        // Without a stored mobile number the request is never sent, so checkData stays unchanged
        // and no navigation happens.
        if(sequence.isNullOrEmpty()){
            ToastUtil.showToast("请先登录")
            return
        }
        var phone = ""
        if (!SPUtils.getUser()?.mobile.isNullOrEmpty()) {
            phone = SPUtils.getUser()?.mobile.toString()
        }
        launch(
            {
                httpUtil.verifyCode(phone, code, "authentication")
            }, checkData, isShowError = true
        )
    }
}
