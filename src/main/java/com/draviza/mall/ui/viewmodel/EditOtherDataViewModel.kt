/*
 * Collects the picked birthday and hometown and sends them in one request. On the answer it stores
 * the returned user in SPUtils, posts UPDATE_USER, shows a toast and finishes the activity.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivityEditOtherDataBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

/** Birthday and hometown of the logged-in user; once saved the cached user is replaced and the screen closes. */
class EditOtherDataViewModel : BaseViewModel<ActivityEditOtherDataBinding>() {
    private var birthday = ""
    private var hometown = ""

    val savedData = MutableLiveData<UserInfoBean>()

    fun setBirthday(birthday: String) { this.birthday = birthday }
    fun setHometown(hometown: String) { this.hometown = hometown }

    fun saveData() {
        // The request is refused only when neither value was set. With one set, the other goes out
        // at its initial value.
        if (birthday.isEmpty() && hometown.isEmpty()) {
            ToastUtil.showToast("请选择生日或家乡")
            return
        }
        launch({ httpUtil.editOtherData(birthday, hometown) }, savedData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        savedData.observe(owner) {
            // The cache is written before the event is posted, so a listener that reads the cached
            // user on UPDATE_USER finds the saved one.
            SPUtils.setUser(it)
            EventBusHelper.post(EventMessage(EventCode.UPDATE_USER))
            ToastUtil.showToast("保存成功")
            activity.finish()
        }
    }
}
