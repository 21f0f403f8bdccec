/*
 * Sends an address save or delete and finishes the activity when the answer arrives. Both calls
 * share doneData, so either successful call ends the screen.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityEditAddressBinding

/** Saves (adds or edits) or deletes one shipping address; the screen closes once the server agrees. */
class EditAddressViewModel : BaseViewModel<ActivityEditAddressBinding>() {
    val doneData = MutableLiveData<Any>()

    /**
     * The id, areaPath and isDefault are passed to the request as given; no field is checked here.
     */
    fun saveAddress(id: String?, name: String, mobile: String, areaPath: String, address: String, isDefault: Int) {
        launch({ httpUtil.saveAddress(id, name, mobile, areaPath, address, isDefault) }, doneData, true)
    }

    fun deleteAddress(id: String) {
        launch({ httpUtil.deleteAddress(id) }, doneData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        doneData.observe(owner) { activity.finish() }
    }
}
