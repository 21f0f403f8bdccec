/*
 * Serves the product class fragment: a learning-record request, a course-section booking and a
 * booking cancellation each go through the shared launch helper, paired with its own LiveData.
 * onBindFragment must run so the booking and cancellation LiveData have observers; when either
 * emits, a toast is shown and a SHOP_REFRESH event is posted on the event bus. learnRecordData
 * gets no observer in this class.
 */
package com.draviza.mall.ui.viewmodel.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentProductClassBinding
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.helper.EventBusHelper

class ProductClassViewmodel : BaseViewModel<FragmentProductClassBinding>() {

    var learnRecordData:MutableLiveData<Int> = MutableLiveData()

    fun loadLearnRecord(goodsId:String, sectionId:String){
        launch({
            httpUtil.learnRecord(goodsId,sectionId)
        },learnRecordData)
    }

    var cancelDAta = MutableLiveData<Any>()
    var appointmentData = MutableLiveData<Any>()

    var goodsId: String? = ""

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)

        // Both observers are bound to owner's lifecycle, so results delivered after that owner is
        // destroyed trigger no toast or event.
        appointmentData.observe(owner,{
            onAppointSuccess(it)
        })
        cancelDAta.observe(owner,{
            onCancelSuccess(it)
        })
    }

    private fun onAppointSuccess(it: Any?) {
        ToastUtil.showToast("预约成功")
        // Booking and cancelling post the same refresh event, so receivers cannot tell which
        // action happened.
        EventBusHelper.post(EventMessage(EventCode.SHOP_REFRESH))
    }

    private fun onCancelSuccess(it: Any?) {
        ToastUtil.showToast("取消预约")
        EventBusHelper.post(EventMessage(EventCode.SHOP_REFRESH))
    }

    fun appointCourse(courseId:String,sectionId:String){
        launch({
            httpUtil.appointmentCourse(courseId,sectionId)
        },appointmentData, true, true)
    }

    fun cancelAppointment(courseId:String,sectionId:String){
        launch({
            httpUtil.cancelAppointment(courseId,sectionId)
        },cancelDAta, true, true)
    }

}
