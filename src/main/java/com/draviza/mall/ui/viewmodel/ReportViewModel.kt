/*
 * Sends a report of a post or a user, with the chosen reason and the etContent text read at submit
 * time. On success both target ids are cleared, a toast shows and the activity finishes.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityReportBinding
import com.draviza.mall.utils.ToastUtil

/**
 * 举报动态（dynamicId）或用户（userId）：理由 + 说明
 */
class ReportViewModel : BaseViewModel<ActivityReportBinding>() {
    var reasonId = 0
    var dynamicId: String? = null
    var userId: String? = null
    val reportResult = MutableLiveData<Any>()

    /** 被举报的对象：动态优先，其次用户；提交成功后为空 */
    val targetId: String?
        get() = if (dynamicId.isNullOrEmpty()) userId else dynamicId

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        reportResult.observe(owner) {
            dynamicId = null
            userId = null
            ToastUtil.showToast("已提交举报")
            activity.finish()
        }
    }

    fun submitReport() {
        // Both ids go to the request as they are, so whether a post or a user is reported is not
        // decided through targetId.
        launch({ httpUtil.submitReport(dynamicId, userId, reasonId, vb.etContent.text.toString()) }, reportResult, true)
    }
}
