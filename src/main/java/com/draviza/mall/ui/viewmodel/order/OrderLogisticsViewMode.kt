/*
 * Shows the tracking of one order and a recommendation list. loadLogistics fires two independent
 * requests. Their observers fill the express name and number, the tracking adapter and the
 * recommend adapter of OrderLogisticsActivity.
 */
package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.order.LogisticsBean
import com.draviza.mall.bean.order.OrderRecommendBean
import com.draviza.mall.databinding.ActivityOrderLogisticsBinding
import com.draviza.mall.ui.activity.order.OrderLogisticsActivity

/** Tracking of one order, and goods to recommend below it. */
class OrderLogisticsViewMode : BaseViewModel<ActivityOrderLogisticsBinding>() {
    private var orderId = ""
    private val logistics = MutableLiveData<LogisticsBean>()
    private val recommend = MutableLiveData<MutableList<OrderRecommendBean>>()

    /**
     * Must be set before loadLogistics; otherwise "" is sent as the order id.
     */
    fun setOrderId(id: String) { orderId = id }

    fun loadLogistics() {
        launch({ httpUtil.getLogistics(orderId) }, logistics, true)
        // Does not depend on the order or on the logistics request, so recommendations can appear
        // even when tracking fails.
        launch({ httpUtil.getRecommendList(10) }, recommend)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Cast once at bind time; binding from any other activity throws.
        val screen = activity as OrderLogisticsActivity
        logistics.observe(owner) {
            vb.tvExpressName.text = it.express_name
            vb.tvExpressId.text = it.express_sn
            // Replaces the tracking steps with the list from the latest reply.
            screen.orderLogisticsAdapter.setList(it.list)
        }
        recommend.observe(owner) { screen.recommAdapter.setList(it) }
    }
}
