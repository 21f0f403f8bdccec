/*
 * Backs the order confirmation screen: each request goes through launch with an httpUtil call, and
 * its result is written into one of the LiveData fields here. onBindActivity wires observers that
 * react to those results: preview info is handed to OrderConfirmActivity, and a submitted single
 * or cart order opens OrderPayActivity and closes the screen. The coupon and shipping fields are
 * shared request parameters, read at the moment each request is built.
 */
package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.SubmitOrderBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.bean.order.OrderInfoBean
import com.draviza.mall.databinding.ActivityOrderConfirmBinding
import com.draviza.mall.ui.activity.order.OrderConfirmActivity
import com.draviza.mall.ui.activity.order.OrderPayActivity
import com.draviza.mall.helper.EventBusHelper

class OrderConfirmViewModel : BaseViewModel<ActivityOrderConfirmBinding>() {
    var detialData = MutableLiveData<OrderDatabean>()
    var submitData = MutableLiveData<SubmitOrderBean>()
    /**
     * Coupon sent by submitOrder and cartSubmit; a default of "0" is passed when nothing sets it.
     */
    var couponId = "0"

    var cartSubmitData = MutableLiveData<SubmitOrderBean>()

    /**
     * Sent with every loadOrderData request, so after changing it the preview must be reloaded to
     * reflect the new shipping choice.
     */
    var shippingType = "0"

    var orderData = MutableLiveData<OrderInfoBean>()
    /**
     * Coupon used only for the order preview in loadOrderData, kept apart from couponId, so the
     * two can hold different values.
     */
    var mcouponId = "0"
    fun loadDetail(orderId: String) {
        launch(
            { httpUtil.getOrderDetail(orderId) },
            detialData,
            false,
            true
        )
    }

    fun loadOrderData(
        goodsId: String,
        goodsNum: Int,
        itemId: Int = 0,
        promType: Int? = 0,
        ifNormal: Int = 0,
        groupId: String? = "0",
        promId: String?
    ) {
        launch(
            {
                httpUtil.getOrderInfo(
                    goodsId,
                    goodsNum,
                    itemId,
                    promType,
                    null,
                    shippingType,
                    ifNormal,
                    promId,
                    groupId,
                    mcouponId
                )
            },
            orderData,
            true,
            true
        )
    }

    fun submitOrder(
        goodsId:String?,
        goodsNum: Int,
        itemId: Int? = 0,
        promType: Int? = 0,
        addressId: String? = "0",
        promId: Int?,
        ifNormal: Int,
        groupId: String? = ""
    ) {
        launch(
            {
                httpUtil.submitOrder(
                    goodsId,
                    goodsNum,
                    itemId,
                    promType,
                    null,
                    null,
                    addressId,
                    couponId,
                    promId,
                    ifNormal,
                    groupId
                )
            },
            submitData,
            true,
            true
        )
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Observers do something only when the bound activity is OrderConfirmActivity; any other
        // activity receives no updates.
        orderData.observe(owner) {
            if (activity is OrderConfirmActivity) activity.bindOrderInfo(it)
        }
        detialData.observe(owner) {
            val flag = activity is OrderConfirmActivity
        }
        submitData.observe(owner) {
            if (activity is OrderConfirmActivity) {
                // When master_order_sn is null the payment screen is not opened, yet the activity
                // still finishes on the next line.
                it.master_order_sn?.let { it1 -> OrderPayActivity.start(activity, it1, 1) }
                activity.finish()
            }
        }
        cartSubmitData.observe(owner) {
            if (activity is OrderConfirmActivity) {
                // The cart event is posted before the payment screen opens and before the activity
                // finishes.
                EventBusHelper.post(EventMessage(EventCode.JOIN_SHOP_CART))
                it.master_order_sn?.let { it1 -> OrderPayActivity.start(activity, it1, 1) }
                activity.finish()
            }
        }
    }

    /**
     * Passes only the block and the LiveData, so launch's default values apply to its remaining
     * options.
     */
    fun cartSubmit(addressId: String) {
        launch(
            {
                httpUtil.submitCartOrder(
                    null, addressId, couponId
                )
            }, cartSubmitData
        )
    }
}
