/*
 * Binds a third-party openId to the current user and shows a toast when the server accepts it.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivitySettingBinding
import com.draviza.mall.utils.ToastUtil

/** Settings host: binds an authorized third-party account (1 WeChat, 2 QQ, 3 Weibo) to the user. */
class SettingViewModel : BaseViewModel<ActivitySettingBinding>() {
    private val bindResult = MutableLiveData<Any>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Only a toast follows; nothing on the page is reloaded after binding.
        bindResult.observe(owner) { ToastUtil.showToast("绑定成功") }
    }

    fun bindOpenId(type: Int, openId: String?) {
        // The type code and openId are passed through unchecked, so a null openId goes to the
        // request as is.
        launch({ httpUtil.bindOpenId(type, openId) }, bindResult, true)
    }
}
