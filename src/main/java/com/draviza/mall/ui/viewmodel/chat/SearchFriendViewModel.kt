/*
 * Filters the contacts LiveData, which the screen fills through contactList, into searchResults on
 * each search call.
 */
package com.draviza.mall.ui.viewmodel.chat

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivitySearchFriendBinding
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

/** Searches the contact list the screen was given by name, remark or id. */
class SearchFriendViewModel : BaseViewModel<ActivitySearchFriendBinding>() {
    private val contacts = MutableLiveData<MutableList<ContactItemBean>>(mutableListOf())
    private val results = MutableLiveData<MutableList<ContactItemBean>>()

    fun contactList() = contacts

    fun searchResults() = results

    fun search(keyword: String) {
        results.value = contacts.value.orEmpty().filterTo(mutableListOf()) {
            // The match is a case-sensitive substring test on nickname, remark or id, skipping
            // null fields. An empty keyword matches every contact that has a non-null field.
            listOf(it.nickname, it.remark, it.id).any { s -> s != null && s.contains(keyword) }
        }
    }
}
