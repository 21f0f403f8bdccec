/*
 * Holds the query flags for category requests and pushes each answer to CategoryActivity. The top
 * level goes through leftData to showLeftCategories, and the children of a tab go through
 * rightData to showRightCategories. setParams must run before loadLeftCategories; otherwise the
 * defaults 0, 1 and 1 are sent.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.Category
import com.draviza.mall.databinding.ActivityCategoryBinding
import com.draviza.mall.ui.activity.CategoryActivity

/** Goods categories: the top level as tabs, the children of the chosen tab on the right. */
class CategoryViewModel : BaseViewModel<ActivityCategoryBinding>() {
    private var parentId = 0
    private var newAd = 1
    private var isRecommend = 1
    val leftData = MutableLiveData<MutableList<Category>>()
    val rightData = MutableLiveData<MutableList<Category>>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        val screen = activity as CategoryActivity
        leftData.observe(owner) { screen.showLeftCategories(it) }
        rightData.observe(owner) { screen.showRightCategories(it, null) }
    }

    /**
     * Only loadLeftCategories reads the stored parent id. loadRightCategories takes its parent id
     * as an argument and falls back only on the stored flags.
     */
    fun setParams(parentId: Int, newAd: Int, isRecommend: Int) {
        this.parentId = parentId
        this.newAd = newAd
        this.isRecommend = isRecommend
    }

    fun loadLeftCategories() = launch({ httpUtil.getCategories(parentId, newAd, isRecommend) }, leftData)

    /** Without flags the screen's own (ad, recommended) flags are asked for. */
    @JvmOverloads
    fun loadRightCategories(parentId: Int, newAd: Int = this.newAd, isRecommend: Int = this.isRecommend) =
        launch({ httpUtil.getCategories(parentId, newAd, isRecommend) }, rightData)
}
