package com.draviza.mall.ui.viewmodel.persional

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.CommSchoolBean
import com.draviza.mall.databinding.ActivityEditEducationBinding
import com.draviza.mall.utils.ToastUtil

/**
 * The education record being added or edited: school, level, major and years. Ids come as
 * strings from a saved record and as numbers from the pickers, so the setters take either.
 */
class EditEducationViewModel : BaseViewModel<ActivityEditEducationBinding>() {
    private var recordId = ""
    private var schoolId = ""
    private var schoolName = ""
    private var educationId = ""
    private var educationName = ""
    private var majorId = ""
    private var majorName = ""
    private var startTime = ""
    private var endTime = ""

    val educationData = MutableLiveData<MutableList<CommSchoolBean>>()
    val doneData = MutableLiveData<Any>()

    fun setRecordId(id: String) { recordId = id }
    fun setSchoolId(id: Any) { schoolId = id.toString() }
    fun setSchoolName(name: String?) { schoolName = name ?: "" }
    fun setEducationId(id: Any) { educationId = id.toString() }
    fun setEducationName(name: String?) { educationName = name ?: "" }
    fun setMajorId(id: Any) { majorId = id.toString() }
    fun setMajorName(name: String?) { majorName = name ?: "" }
    fun setStartTime(time: String) { startTime = time }
    fun setEndTime(time: String) { endTime = time }

    fun loadEducationList() {
        launch({ httpUtil.getEducation() }, educationData, isShowError = false)
    }

    /** The levels loaded so far (empty until the server answers). */
    fun getEducationList(): MutableList<CommSchoolBean> = educationData.value ?: mutableListOf()

    /** Adds a new record (isNew) or saves the edited one; the screen closes once the server agrees. */
    fun commitEducation(isNew: Boolean) {
        val missing = when {
            schoolName.isEmpty() -> "请选择学校"
            educationName.isEmpty() -> "请选择学历"
            majorName.isEmpty() -> "请选择专业"
            startTime.isEmpty() || endTime.isEmpty() -> "请选择在校时间"
            else -> null
        }
        if (missing != null) {
            ToastUtil.showToast(missing)
            return
        }
        if (isNew) {
            launch({ httpUtil.addEducation(schoolId, schoolName, educationId, educationName, majorId, majorName, startTime, endTime) }, doneData, true)
        } else {
            launch({ httpUtil.editEducation(recordId, schoolId, schoolName, educationId, educationName, majorId, majorName, startTime, endTime) }, doneData, true)
        }
    }

    fun deleteEducation() {
        launch({ httpUtil.deleteEducation(recordId) }, doneData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        doneData.observe(owner) { activity.finish() }
    }
}
