/*
 * Each method hands an httpUtil request and its own LiveData to BaseViewModel.launch, so screens
 * observe one result stream per action: follow, view-duration report, appointment or cancellation.
 */
package com.draviza.mall.ui.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentLiveWatchBinding

class LiveWatchFragmentViewModel : BaseViewModel<FragmentLiveWatchBinding>() {

    var collectData = MutableLiveData<Any>()
    val freeData = MutableLiveData<Any>()
    val appointmentData = MutableLiveData<Any>()
    val cancelData = MutableLiveData<Any>()


    fun follow(storeId: String?, collected: Int?) {
        launch({ httpUtil.follow(storeId, collected) }, collectData, true)
    }

    //反馈观看时长
    fun reportViewDuration(sectionId: String?, viewDuration: Int) {
        // Unlike the other calls, this passes isShowError = false and omits the positional true
        // flag; freeData receives its result.
        launch({ httpUtil.reportViewDuration(sectionId, viewDuration) }, freeData, isShowError = false)
    }

    fun makeAppointment(roomId: String) {
        launch({ httpUtil.appointment(roomId) }, appointmentData, true)
    }

    fun cancelAppointment(roomId: String) {
        launch({ httpUtil.cancelAppointment(roomId) }, cancelData, true)
    }

}
