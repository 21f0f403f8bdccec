/*
 * loadData asks for the suggestion list. The observer passes each answer to
 * SearchActivity.showFindList, so the bound activity must be a SearchActivity.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.SearchFindBean
import com.draviza.mall.databinding.ActivitySearchBinding
import com.draviza.mall.ui.activity.SearchActivity

/** The search page's suggested names ("发现"). */
class SearchViewModel : BaseViewModel<ActivitySearchBinding>() {
    val findData = MutableLiveData<ArrayList<SearchFindBean>>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        findData.observe(owner) { (activity as SearchActivity).showFindList(it) }
    }

    fun loadData() = launch({ httpUtil.getSearchFind() }, findData)
}
