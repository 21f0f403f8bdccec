/*
 * Loads one goods' detail for the ProductDetailsActivity, adds it to the cart and starts buy-now.
 * goodsId must be set before any call, since every request reads it. Buy-now first fetches order
 * info. Its observer then opens the order confirmation with that info, the stored itemId and
 * goodsId.
 */
package com.draviza.mall.ui.viewmodel.shop

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderInfoBean
import com.draviza.mall.databinding.ActivityProductDetailsBinding
import com.draviza.mall.helper.EventBusHelper
import android.content.Intent
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.utils.ToastUtil

/** One goods: its detail, add to cart with the chosen spec, buy now through the order confirmation. */
class ProductDetailsViewModel : BaseViewModel<ActivityProductDetailsBinding>() {
    var goodsId = ""
    /**
     * Set only by buyNow, so addCart leaves it unchanged.
     */
    var itemId = 0
    val goods = MutableLiveData<GoodsBean>()
    val cartData = MutableLiveData<Any>()
    val orderInfo = MutableLiveData<OrderInfoBean>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        goods.observe(owner) { (activity as ProductDetailsActivity).showGoods(it) }
        cartData.observe(owner) {
            ToastUtil.showToast("加入购物车成功")
            // Other screens listening for JOIN_SHOP_CART can refresh the cart count.
            EventBusHelper.post(EventMessage(EventCode.JOIN_SHOP_CART))
        }
        // OrderConfirmActivity.startWithGoods's intent; by name while the cart area's screen is out of the build
        orderInfo.observe(owner) {
            activity.startActivity(Intent().setClassName(activity, "com.draviza.mall.ui.activity.order.OrderConfirmActivity")
                .putExtra("ITEM_ID", itemId).putExtra("DATA", it).putExtra("GOODS_ID", goodsId).putExtra("if_normal", 0).putExtra("groupId", ""))
        }
    }

    /**
     * The result goes to showGoods, which requires the bound activity to be a
     * ProductDetailsActivity.
     */
    fun loadDetails() = launch({ httpUtil.getGoodsDetail(goodsId) }, goods)

    fun addCart(num: Int, itemId: Int) = launch({ httpUtil.addCart(goodsId, num, itemId) }, cartData, true)

    fun buyNow(num: Int, itemId: Int) {
        // Stored because the orderInfo observer builds the intent from it after the request
        // returns.
        this.itemId = itemId
        // Only goods, count and spec vary; the other arguments are fixed at null or 0.
        launch({ httpUtil.getOrderInfo(goodsId, num, itemId, null, null, null, 0, null, null, null) }, orderInfo, true)
    }
}
