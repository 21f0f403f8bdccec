/*
 * Keeps the category and status filters and pages through the collected goods. loadCollectGoods
 * asks for the current page, reloadCollectGoods resets to page 1 first, and both feed collectData.
 * Observers are attached only when bound to a CollectGoodsFragment, and a successful cancel
 * triggers a reload from page 1 without a loading indicator.
 */
package com.draviza.mall.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.CollectGoodsDataBean
import com.draviza.mall.databinding.FragmentCollectGoodsBinding
import com.draviza.mall.ui.fragment.collect.CollectGoodsFragment
import com.draviza.mall.utils.SPUtils

/**
 * 收藏的商品：分类（-1 全部，0 实物，1 学费，2 网课）与状态（0 不限，1 有优惠，2 低库存，3 失效，4 已买过）筛选，分页；取消收藏
 */
class CollectGoodsViewModel : BaseViewModel<FragmentCollectGoodsBinding>() {
    private var categoryType = -1
    private var statusType = 0
    val collectData = MutableLiveData<MutableList<CollectGoodsDataBean>>()
    val cancelData = MutableLiveData<Any>()

    /**
     * The setters only store a filter; the list changes on the next load or reload.
     */
    fun setCategoryType(type: Int) {
        categoryType = type
    }

    fun setStatusType(type: Int) {
        statusType = type
    }

    fun loadCollectGoods() {
        launch({ httpUtil.getCollectGoods(categoryType, statusType, page, pageSize) }, collectData)
    }

    fun reloadCollectGoods(showLoading: Boolean) {
        page = 1
        launch({ httpUtil.getCollectGoods(categoryType, statusType, page, pageSize) }, collectData, showLoading)
    }

    /** goodsIds: 逗号分隔 */
    fun cancelCollect(goodsIds: String) {
        launch({ httpUtil.collectGoods(SPUtils.getUserId(), goodsIds, "cancel") }, cancelData, true)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        if (fragment !is CollectGoodsFragment) return
        collectData.observe(owner) {
            val adapter = fragment.collectGoodsAdapter
            if (page == 1) adapter.setList(it) else adapter.addData(it)
            // The check runs on the adapter after the merge, not on the answer, so an empty page 3
            // keeps the earlier rows and sets no empty view.
            if (adapter.data.isEmpty()) adapter.setEmptyView(fragment.createEmptyView())
            vb.refreshLayout.finishRefresh()
            if (it.size < pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
        }
        cancelData.observe(owner) { reloadCollectGoods(false) }
    }
}
