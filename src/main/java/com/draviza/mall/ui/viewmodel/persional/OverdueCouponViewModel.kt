/*
 * Loads used or expired coupons in pages for tabType and fills the fragment's
 * OverdueCouponAdapter, using the base class's page and pageSize.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.CouponCenterBean
import com.draviza.mall.databinding.FragmentOverdueCouponBinding
import com.draviza.mall.ui.adapter.OverdueCouponAdapter

/**
 * 已使用（tabType 1）/ 已过期（tabType 2）的优惠券，分页
 */
class OverdueCouponViewModel : BaseViewModel<FragmentOverdueCouponBinding>() {
    var tabType = 1
    val data = MutableLiveData<CouponCenterBean>()

    fun loadData() {
        // The first two arguments are fixed at 0; only tabType and paging vary.
        launch({ httpUtil.getCoupons(0, 0, tabType, page, pageSize) }, data)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        data.observe(owner) {
            // The adapter is looked up on each result, so it must already be set on the
            // RecyclerView before the first page arrives.
            val adapter = vb.recyclerView.adapter as OverdueCouponAdapter
            if (page == 1) adapter.setList(it.data) else adapter.addData(it.data)
            // Counts it.data, not the wrapper: fewer items than pageSize ends load-more.
            if (it.data.size < pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
            vb.refreshLayout.finishRefresh()
        }
    }
}
