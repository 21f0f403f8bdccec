package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.InterestConfigBean
import com.draviza.mall.databinding.ActivityUserInterestBinding
import com.draviza.mall.ui.activity.UserInterestActivity
import com.draviza.mall.utils.SPUtils

/** The interest picker page of the gift flow: loads the interest groups, saves the picked ones. */
class UserInterestViewModel : BaseViewModel<ActivityUserInterestBinding>() {
    private val categoryData = MutableLiveData<List<InterestConfigBean>>()
    private val saveData = MutableLiveData<Any>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        categoryData.observe(owner) { (activity as? UserInterestActivity)?.addViews(it.toMutableList()) }
    }

    fun loadInterestConfig() {
        launch({ httpUtil.getInterestConfigList() }, categoryData)
    }

    /** Sends the picks stored by the page (SPUtils interests) as comma-joined ids. */
    fun saveInterests() {
        val ids = SPUtils.getInterestsList().orEmpty().joinToString(",") { it.id.toString() }
        launch({ httpUtil.saveInterests(ids) }, saveData, true)
    }

    fun saveResult() = saveData
}
