/*
 * Shows a store's profile in StoreInfoActivity and follows or unfollows it. A follow change, once
 * accepted, reloads the profile so the page shows the new state.
 */
package com.draviza.mall.ui.viewmodel.store

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.StoreDetailInfoBean
import com.draviza.mall.databinding.ActivityStoreinfoBinding
import com.draviza.mall.ui.activity.store.StoreInfoActivity

/** A store's profile (scores, company) and following it; a follow or unfollow reloads the profile. */
class StoreInfoViewModel : BaseViewModel<ActivityStoreinfoBinding>() {
    var storeId: String? = ""
    /**
     * This class never updates it; the caller keeps it current. A value of 1 makes toggleFollow
     * send 0, and any other value sends 1.
     */
    var isCollect = 0
    private val storeInfo = MutableLiveData<StoreDetailInfoBean>()
    private val followed = MutableLiveData<Any>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        storeInfo.observe(owner) { (activity as StoreInfoActivity).bindStoreInfo(it) }
        // The follow result itself is ignored; only the reload matters.
        followed.observe(owner) { loadStoreInfo() }
    }

    fun loadStoreInfo() = launch({ httpUtil.getStoreInfo(storeId) }, storeInfo)

    fun toggleFollow() = launch({ httpUtil.follow(storeId, if (isCollect == 1) 0 else 1) }, followed, true)
}
