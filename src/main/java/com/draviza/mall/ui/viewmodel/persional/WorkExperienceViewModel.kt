/*
 * Adds, edits or deletes one work record. loadDetail stores the record id and fills the fields and
 * times from the server. create and submit both go through save, which reads company and position
 * from the views and the months from this class's state, checks them, then adds or edits. Any
 * finished save or delete closes the screen through doneData.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.WorkExperienceBean
import com.draviza.mall.databinding.ActivityWorkExperienceBinding
import com.draviza.mall.utils.ToastUtil

/** One work record: company and position come from the screen's fields, the months from its pickers. */
class WorkExperienceViewModel : BaseViewModel<ActivityWorkExperienceBinding>() {
    /**
     * Stays empty unless loadDetail ran, so submit or delete without a loaded record sends an
     * empty id.
     */
    private var recordId = ""
    private var startTime = ""
    private var endTime = ""

    val detailData = MutableLiveData<WorkExperienceBean>()
    val doneData = MutableLiveData<Any>()

    fun setStartTime(time: String) { startTime = time }
    fun setEndTime(time: String) { endTime = time }

    fun loadDetail(id: String) {
        // Set before the request, so edit and delete use this id even if the detail never arrives.
        recordId = id
        launch({ httpUtil.getWorkDetail(id) }, detailData)
    }

    fun create() = save(true)

    fun submit() = save(false)

    fun deleteExperience() {
        launch({ httpUtil.deleteWork(recordId) }, doneData, true)
    }

    private fun save(isNew: Boolean) {
        val company = vb.etCompany.text.toString().trim()
        val occupation = vb.etOccupationName.text.toString().trim()
        // Only the first missing item is reported: with both company and times empty, only the
        // company message shows.
        val missing = when {
            company.isEmpty() -> "请输入公司名称"
            occupation.isEmpty() -> "请输入职位名称"
            startTime.isEmpty() || endTime.isEmpty() -> "请选择在职时间"
            else -> null
        }
        if (missing != null) {
            ToastUtil.showToast(missing)
            return
        }
        if (isNew) {
            launch({ httpUtil.addWork(company, occupation, startTime, endTime) }, doneData, true)
        } else {
            launch({ httpUtil.editWork(recordId, company, occupation, startTime, endTime) }, doneData, true)
        }
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        detailData.observe(owner) {
            vb.etCompany.setText(it.company)
            vb.etOccupationName.setText(it.occupation)
            vb.tvStartTime.text = it.start_time
            vb.tvEndTime.text = it.end_time
            // save reads the times from this state, not the text views, so without this copy an
            // unchanged edited record would fail the time check.
            startTime = it.start_time
            endTime = it.end_time
        }
        // Saving and deleting end the same way.
        doneData.observe(owner) { activity.finish() }
    }
}
