/*
 * Searches a school's friends by keyword, paging the same way as the details screen and posting
 * each page to schoolListData.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.SchoolFriendBeanItem
import com.draviza.mall.databinding.ActivitySchoolAddressSearchBinding

class SchoolAddressBookSearchViewModel : BaseViewModel<ActivitySchoolAddressSearchBinding>() {
    val schoolListData = MutableLiveData<SchoolFriendBeanItem>()
    fun loadData(keyWord: String?, schoolId: String?, isLoadMore: Boolean = false, showLoading: Boolean = false) {
        if (isLoadMore) {
            ++page
        } else {
            page = 1
        }
        // Null keyword or school id values are passed through unchanged, and showLoading is
        // forwarded to launch.
        launch({ httpUtil.searchSchoolFriends(schoolId, keyWord, page, pageSize) }, schoolListData, showLoading)
    }
}
