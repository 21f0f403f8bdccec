/*
 * Sends the phone's contact numbers to the server in batches, making one request per number list
 * and delivering every batch result through the shared phoneData.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.bean.friend.SchoolFriendBeanItem
import com.draviza.mall.bean.requestBody.PhoneRequestBody
import com.draviza.mall.databinding.ActivityMobilePhoneBinding

class MobilePhoneViewModel : BaseViewModel<ActivityMobilePhoneBinding>() {
    val phoneData = MutableLiveData<SchoolFriendBeanItem>()
    val totalData: MutableList<AddFriendDetailsData> = ArrayList()
    fun getPhoneData(map: Map<Int, ArrayList<String>>) {
        // Map keys are ignored, so a map holding three lists starts three requests and an empty
        // map starts none.
        map.values.forEach {
            val mData = PhoneRequestBody(it)
            launch({ httpUtil.findPhoneContacts(mData) }, liveData = phoneData)
        }
    }
}
