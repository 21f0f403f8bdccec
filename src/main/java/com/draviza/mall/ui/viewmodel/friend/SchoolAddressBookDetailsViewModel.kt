/*
 * Loads a school's friend list one page at a time and posts each page to schoolListData, using
 * page and pageSize from BaseViewModel.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.SchoolFriendBeanItem
import com.draviza.mall.databinding.ActivitySchoolAddressBookDetailsBinding

class SchoolAddressBookDetailsViewModel : BaseViewModel<ActivitySchoolAddressBookDetailsBinding>() {
    val schoolListData = MutableLiveData<SchoolFriendBeanItem>()
    /**
     * A fresh load resets page to 1, while load-more bumps it first, so a reset followed by two
     * load-more calls asks for page 3.
     */
    fun loadData(schoolId: String, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            ++page
        } else {
            page = 1
        }
        launch({ httpUtil.getSchoolFriends(schoolId, page, pageSize) }, schoolListData)
    }
}
