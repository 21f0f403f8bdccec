/*
 * Loads address pages and deletes addresses for AddressListActivity, which gets each page together
 * with the current page number. Observers are attached only when bound to that activity, and after
 * a delete the list reloads from page 1.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.AddressBean
import com.draviza.mall.databinding.ActivityReceivingAddressBinding
import com.draviza.mall.ui.activity.AddressListActivity

/** The shipping addresses of AddressListActivity: load a page, delete one (then reload). */
class ReceiveAddressViewModel : BaseViewModel<ActivityReceivingAddressBinding>() {
    val addressData = MutableLiveData<MutableList<AddressBean>>()
    val deleteData = MutableLiveData<Any>()

    fun loadAddressList() {
        launch({ httpUtil.getAddressList(page, size) }, addressData)
    }

    fun deleteAddress(id: String) {
        launch({ httpUtil.deleteAddress(id) }, deleteData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        if (activity is AddressListActivity) {
            addressData.observe(owner) { activity.loadData(it, page, true) }
            deleteData.observe(owner) {
                // Resetting page first makes the reload fetch the first page and hand page 1 to
                // loadData.
                page = 1
                loadAddressList()
            }
        }
    }
}
