/*
 * Loads pages of coupons for the coupon activity and merges them into one list that its adapter
 * shows. loadCoupons sends the current type and sort, plus the page and pageSize held by the base
 * view model, and posts the response to data. The observer set in onBindActivity handles each
 * page. Page 1 clears the list and later pages add to it, while the refresh layout is told whether
 * more data may follow.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.CouponCenterBean
import com.draviza.mall.bean.CouponCenterDataBean
import com.draviza.mall.databinding.ActivityCouponBinding
import com.draviza.mall.ui.activity.persion.CouponActivity

/**
 * 优惠券VM
 */
class CouponViewModel : BaseViewModel<ActivityCouponBinding>() {

    var type = 0//优惠卷类型
    //优惠卷排序
    var sort = 0
    //选择状态查询
    var status = 0

    var data: MutableLiveData<CouponCenterBean> = MutableLiveData()
    val datalist = mutableListOf<CouponCenterDataBean>()

    /**
     * 获取优惠卷
     */
    fun loadCoupons(showLoading: Boolean = false) {
        launch({ httpUtil.getCoupons(type, sort, 0, page, pageSize) }, data, showLoading)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)

        data.observe(owner) { onCouponsLoaded(activity, this, it) }

    }

    private fun onCouponsLoaded(
        activity : Activity,
        viewModel: CouponViewModel,
        couponCenterBean: CouponCenterBean
    ) {
        if (activity is CouponActivity) {
            // Example: with pageSize 10, a first page of 7 items ends the refresh with no more
            // data, and a later page of 10 ends load-more normally so paging stays open.
            if (viewModel.page == 1) {
                viewModel.datalist.clear()
                if (couponCenterBean.data.size < pageSize) {//如果获取的数据不满一页说明没有更多了
                    viewModel.vb.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    viewModel.vb.refreshLayout.finishRefresh()
                }
            } else {
                if (couponCenterBean.data.size < pageSize) {//如果获取的数据不满一页说明没有更多了
                    viewModel.vb.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.vb.refreshLayout.finishLoadMore()
                }
            }
            // This runs after the page-1 clear above, so datalist holds every page loaded since
            // the last page-1 result.
            viewModel.datalist.addAll(couponCenterBean.data)
            activity.couponAdapter.setList(viewModel.datalist)
        }

    }

}
