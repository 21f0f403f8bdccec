package com.draviza.mall.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.persional.PersonCenterMenuBean
import com.draviza.mall.databinding.FragmentMineBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.utils.SPUtils

/**
 * The Mine tab: the menu rows and the user's card. Both are kept in SPUtils, which the page draws
 * from; a fresh user posts UPDATE_USER, on which the page redraws the card.
 */
class MineViewModel : BaseViewModel<FragmentMineBinding>() {
    private val menuData = MutableLiveData<MutableList<PersonCenterMenuBean>>()
    private val userInfoData = MutableLiveData<UserInfoBean>()

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        menuData.observe(owner) { SPUtils.setMineMenuData(it) }
        userInfoData.observe(owner) {
            SPUtils.setUser(it)
            EventBusHelper.post(EventMessage(EventCode.UPDATE_USER))
        }
    }

    fun loadMenuData() {
        launch({ httpUtil.personCenterMenuList() }, menuData, isShowError = false)
    }

    fun loadUserInfo() {
        if (!SPUtils.isLogin()) return
        launch({ httpUtil.userInfo(SPUtils.getUserId()) }, userInfoData, isShowError = false)
    }
}
