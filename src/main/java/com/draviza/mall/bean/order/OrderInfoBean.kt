/*
 * Plain data holder grouping addresses, a calculation, store shipping carts and coupons; being
 * Serializable, each field type must also serialize.
 */
package com.draviza.mall.bean.order

import com.draviza.mall.bean.AddressBean
import com.draviza.mall.bean.CouponCenterDataBean
import java.io.Serializable

/**
 * Only coupons is mutable; cartGoodsTotalNum is a String while storeCartTotalPrice is an Int.
 */
data class OrderInfoBean(
    val addressList: List<AddressBean>,
    val calculation: Calculation,
    val cartGoodsTotalNum: String,
    val invoice: Int,
    val storeCartTotalPrice: Int,
    val storeShippingCartList: List<StoreShippingCart>,
    val coupons: MutableList<CouponCenterDataBean>
):Serializable
{
}
