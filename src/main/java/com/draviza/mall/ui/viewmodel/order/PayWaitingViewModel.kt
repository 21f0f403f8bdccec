/*
 * Loads one order's detail and runs the order actions: cancel, delete, remind shipping, confirm
 * receipt, cancel refund and add to cart. Each action goes through act, which records its success
 * text in doneText before the call. The actionData observer then shows that text, broadcasts
 * REFRESH_ORDER and either closes the screen or reloads the order using the stored orderId.
 * Observers exist only after onBindActivity, which expects an OrderDetailActivity.
 */
package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.ActivityPayWaitingBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.activity.order.OrderDetailActivity
import com.draviza.mall.utils.ToastUtil

/** The order detail: loads one order and runs the actions its buttons offer; each action reloads it. */
class PayWaitingViewModel : BaseViewModel<ActivityPayWaitingBinding>() {
    val orderData = MutableLiveData<OrderDatabean>()
    private val actionData = MutableLiveData<Any>()
    private val cartData = MutableLiveData<Any>()
    /**
     * Only loadOrderDetail sets this id, so a reload after an action uses the loaded order's id,
     * not the id passed to the action; before any load it is null and no reload happens.
     */
    private var orderId: String? = null
    /**
     * Holds the text of the most recently started action; the actionData observer reads it when a
     * result arrives.
     */
    private var doneText = ""

    fun getOrderData(): OrderDatabean? = orderData.value

    fun loadOrderDetail(orderId: String) {
        this.orderId = orderId
        launch({ httpUtil.orderDetail(orderId) }, orderData, true)
    }

    private fun act(text: String, block: suspend () -> com.draviza.mall.api.response.BaseResult<Any>) {
        doneText = text
        launch({ block() }, actionData, true)
    }

    fun cancelOrder(orderId: String) = act("取消成功") { httpUtil.cancelOrder(orderId) }
    fun deleteOrder(orderId: String?) = act("删除成功") { httpUtil.deleteOrder(orderId) }
    fun remindShipping(orderId: String?) = act("已提醒商家发货") { httpUtil.remindOrder(orderId) }
    fun confirmReceipt(orderId: String?) = act("确认收货") { httpUtil.sureOrder(orderId) }
    fun cancelRefund(orderSn: String?) = act("取消退款成功") { httpUtil.cancelOrderRefund(orderSn) }

    fun addToCart(goodsId: String, goodsNum: Int, itemId: Int) {
        launch({ httpUtil.addToCart(goodsId, goodsNum, itemId) }, cartData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // The cast requires the bound activity to be an OrderDetailActivity; any other activity
        // throws ClassCastException on the first result.
        orderData.observe(owner) { (activity as OrderDetailActivity).bindOrder(it) }
        actionData.observe(owner) {
            ToastUtil.showToast(doneText)
            EventBusHelper.post(EventMessage(EventCode.REFRESH_ORDER))
            // a deleted order is gone: the detail closes; any other action shows the new state, whose
            // actions bindOrder shows (it never hides one, so the old state's go first)
            listOf(vb.btnPayAgain, vb.btnRemind, vb.tvBuy, vb.llRefundParent, vb.btnRefund).forEach { it.visibility = View.GONE }
            // The delete text doubles as the marker that the order no longer exists, so changing
            // that string also changes this branch.
            if (doneText == "删除成功") activity.finish() else orderId?.let { id -> loadOrderDetail(id) }
        }
        cartData.observe(owner) {
            ToastUtil.showToast("已加入购物车")
            EventBusHelper.post(EventMessage(EventCode.JOIN_SHOP_CART))
        }
    }
}
