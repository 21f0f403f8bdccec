/*
 * Loads the user's certification records and splits them between two adapters of the record screen
 * by rel.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.CertifiedSuccessBean
import com.draviza.mall.databinding.ActivityUserCertificationRecordBinding
import com.draviza.mall.ui.activity.friend.UserCertificationRecordActivity

/**
 * 我的认证记录: passed certifications (rel 1) go to the first list, the rest to the second.
 */
class UserCertificationViewModel : BaseViewModel<ActivityUserCertificationRecordBinding>() {
    val recordData = MutableLiveData<MutableList<CertifiedSuccessBean>>()

    fun refresh() {
        // Each call replaces the whole list; there is no paging.
        launch({ httpUtil.getCertificationList() }, recordData)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        recordData.observe(owner) { list ->
            (activity as? UserCertificationRecordActivity)?.apply {
                // For example, rel values [1, 0, 2] put one record in the first list and two in
                // the second.
                getCertificationRecordAdapter().setList(list.filter { it.rel == 1 })
                getOtherAdapter().setList(list.filter { it.rel != 1 })
            }
        }
    }
}
