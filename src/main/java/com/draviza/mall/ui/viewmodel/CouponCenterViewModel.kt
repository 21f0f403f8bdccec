/*
 * Pages coupon lists into the activity's couponCenterAdapter and receives single coupons. The
 * public filter fields are read on each loadCouponList call; page 1 replaces the rows and later
 * pages append. After a coupon is received, a toast shows and the list reloads from page 1.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.CouponCenterBean
import com.draviza.mall.databinding.ActivityCouponCenterBinding
import com.draviza.mall.ui.activity.CouponCenterActivity
import com.draviza.mall.utils.ToastUtil

/** Coupon centre: coupons of a type (0 all) in a sort order (0 default), paged; receiving one. */
class CouponCenterViewModel : BaseViewModel<ActivityCouponCenterBinding>() {
    var couponType = 0
    var sortType = 0
    val coupons = MutableLiveData<CouponCenterBean>()
    val received = MutableLiveData<Any>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        val adapter = (activity as CouponCenterActivity).couponCenterAdapter
        coupons.observe(owner) {
            if (page == 1) adapter.setList(it.data) else adapter.addData(it.data)
            vb.refreshLayout.finishRefresh()
            if (it.data.size < pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
        }
        received.observe(owner) {
            ToastUtil.showToast("领取成功")
            // Page is reset before the reload so the coupons observer replaces the rows instead of
            // appending them.
            page = 1
            loadCouponList()
        }
    }

    @JvmOverloads
    fun loadCouponList(isLoading: Boolean = false) = launch({ httpUtil.getCouponCenter(couponType, sortType, page, pageSize) }, coupons, isLoading)

    fun receiveCoupon(couponId: Int) = launch({ httpUtil.receiveCoupon(couponId.toString()) }, received, true)
}
