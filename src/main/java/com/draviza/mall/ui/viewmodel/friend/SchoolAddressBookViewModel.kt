package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.api.response.BaseResult
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.SchoolFriendBeanItem
import com.draviza.mall.databinding.ActivitySchoolAddressBookBinding
import com.draviza.mall.utils.SPUtils

class SchoolAddressBookViewModel : BaseViewModel<ActivitySchoolAddressBookBinding>() {
    val schoolFriendList = MutableLiveData<List<SchoolFriendBeanItem>>()

    /** Ids of the listed schools, comma-separated by the screen; the search screen looks in them. */
    val searchKeyWords = StringBuilder()

    fun appendSearchKeyWords(text: String) {
        searchKeyWords.append(text)
    }

    /** The schools of the user's education records, each with the first page of its members. */
    fun requestSchoolFriends() {
        searchKeyWords.setLength(0)
        launch({
            val education = httpUtil.getEducationList(SPUtils.getUserId())
            val schools = education.data.orEmpty().map { it.school_id }.distinct()
                .mapNotNull { httpUtil.getSchoolFriends(it, 1, pageSize).data }
            BaseResult(education.status, schools, education.error)
        }, schoolFriendList)
    }
}
