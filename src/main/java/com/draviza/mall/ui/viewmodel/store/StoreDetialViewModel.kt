package com.draviza.mall.ui.viewmodel.store

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.StoreDetailInfoBean
import com.draviza.mall.databinding.ActactivityStoreDetialBinding
import com.draviza.mall.ui.activity.store.StoreDetialActivity

/** A store's head (name, logo, followers) and following it; a follow or unfollow reloads the head. */
class StoreDetialViewModel : BaseViewModel<ActactivityStoreDetialBinding>() {
    var storeId: String? = ""
    /** 1 while the user follows the store, as last shown. */
    var isCollect = 0
    val storeInfo = MutableLiveData<StoreDetailInfoBean>()
    private val followed = MutableLiveData<Any>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        storeInfo.observe(owner) { (activity as StoreDetialActivity).bindStoreInfo(it) }
        followed.observe(owner) { loadStoreInfo() }
    }

    fun loadStoreInfo() = launch({ httpUtil.getStoreInfo(storeId) }, storeInfo)

    fun toggleFollow() = launch({ httpUtil.follow(storeId, if (isCollect == 1) 0 else 1) }, followed, true)
}
