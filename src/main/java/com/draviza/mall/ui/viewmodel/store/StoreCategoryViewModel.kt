/*
 * Loads one store's categories into the StoreCategoryFragment's adapter, replacing the list each
 * time.
 */
package com.draviza.mall.ui.viewmodel.store

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.Category
import com.draviza.mall.databinding.FragmentStoreCategoryBinding
import com.draviza.mall.ui.fragment.store.StoreCategoryFragment

/** The categories of one store. */
class StoreCategoryViewModel : BaseViewModel<FragmentStoreCategoryBinding>() {
    private val categories = MutableLiveData<MutableList<Category>>()

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        // The cast requires the bound fragment to be a StoreCategoryFragment.
        categories.observe(owner) { (fragment as StoreCategoryFragment).adapter.setList(it) }
    }

    fun loadCategories(storeId: String) = launch({ httpUtil.getStoreCategories(storeId) }, categories)
}
