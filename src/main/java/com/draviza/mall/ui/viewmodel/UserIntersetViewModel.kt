/*
 * Requests the interest configuration list through httpUtil into categoryData. Once the ViewModel
 * is bound to a UserInterestFragment, each list posted there is handed to the fragment's addViews.
 */
package com.draviza.mall.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.InterestConfigBean
import com.draviza.mall.databinding.FragmentUserInterestBinding
import com.draviza.mall.ui.fragment.UserInterestFragment

class UserIntersetViewModel : BaseViewModel<FragmentUserInterestBinding>() {


    var categoryData = MutableLiveData<List<InterestConfigBean>>()

    private fun showCategories(fragment: Fragment, data: List<InterestConfigBean>?) {
        // Null values and fragments of other types are skipped, so addViews only receives a
        // non-null list.
        if (fragment is UserInterestFragment && data != null)
            (fragment as UserInterestFragment).addViews(data)

    }

    /**
     * 页面和ViewModel绑定
     */
    override fun onBindFragment(fragment: Fragment, lifecycleOwner: LifecycleOwner) {
        super.onBindFragment(fragment, lifecycleOwner)

        // The observer follows the given lifecycle owner, so LiveData delivers values only while
        // that owner is active.
        categoryData.observe(lifecycleOwner) {
            showCategories(fragment, it)
        }
    }

    /**
     * 获取兴趣配置列表
     */
    fun getInterestConfig() {
        launch({ httpUtil.getInterestConfigList() }, categoryData)
    }

}
