/*
 * Shows store groups on the order confirmation screen with BaseMultiItemQuickAdapter. The init
 * block registers three item types against three layouts. createBaseViewHolder then attaches the
 * matching view binding to each new holder. convert picks a binding from the store's cart size,
 * not from the item type. So a store with more than one cart entry must be of type 2, or
 * getBinding would not find a LayoutOrderMoreBinding on the holder.
 */
package com.draviza.mall.ui.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.bean.order.CartBean
import com.draviza.mall.bean.order.StoreShippingCart
import com.draviza.mall.databinding.LayoutOrderDefaultBinding
import com.draviza.mall.databinding.LayoutOrderMoreBinding
import com.draviza.mall.databinding.LayoutOrderMoreItemBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.viewBindingExpand.bind
import com.draviza.mall.utils.viewBindingExpand.getBinding

class OrderConfirmAdapter: BaseMultiItemQuickAdapter<StoreShippingCart, BaseViewHolder>(null) {
    /**
     * The ids 1, 2 and 3 must match the itemType each StoreShippingCart reports. That value
     * decides which layout, and so which binder, a row gets.
     */
    init {
        addItemType(1,R.layout.layout_order_default)
        addItemType(2,R.layout.layout_order_more)
        addItemType(3,R.layout.layout_order_payment)
    }

    override fun convert(holder: BaseViewHolder, item: StoreShippingCart) {
        if (item.cartList.size>1){
            val mBinding = holder.getBinding<LayoutOrderMoreBinding>()
            mBinding.tvShopStoreName.text = item.store_name
            // Holders are reused across stores, so thumbnails from an earlier store are cleared
            // before the new ones are added.
            mBinding.flexLayout.removeAllViews()
            mBinding.tvTotalNum.text="共${item.store_goods_num}件"
            // At most four thumbnails are shown. A store with 6 cart entries shows 4 images, while
            // tvTotalNum still shows the full store_goods_num.
            var size = item.cartList.size
            if (size > 4){
                size = 4
            }
            if (size > 0){
                for (i in 0 until size){
                    val flexLayout = mBinding.flexLayout
                    val inflater = LayoutInflater.from(flexLayout.context)
                    // Inflates the item binding through its generated static inflate method
                    val middleBinding = LayoutOrderMoreItemBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, flexLayout, false) as LayoutOrderMoreItemBinding
                    // Each entry is cast to CartBean to read its image URL.
                    ImageUtils.setImage((item.cartList[i] as CartBean).original_img,middleBinding.ivContent)
                    mBinding.flexLayout.addView(middleBinding.root)
                }
            }
            mBinding.tvTotalNum.setOnClickListener(::onTotalNumClick)
        }else{
            val mBinding = holder.getBinding<LayoutOrderDefaultBinding>()

        }
    }

    private fun onTotalNumClick(view: View) {
       val list = arrayListOf<String>()
       for (i in 0 .. 9){
          list.add(list.toString())
       }
    }

    /**
     * Maps each registered layout to the binder that wraps its view. A layout id outside the three
     * registered ones throws IllegalStateException, because no binding exists for it.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val viewHolder = super.createBaseViewHolder(parent, layoutResId)
        return when(layoutResId) {
            R.layout.layout_order_default -> {
                viewHolder.bind(OrderConfirmDefaultBinder)
            }
            R.layout.layout_order_more -> {
                viewHolder.bind(OrderConfirmMoreBinder)
            }
            R.layout.layout_order_payment -> {
                viewHolder.bind(OrderConfirmPaymentBinder)
            }
            else -> throw IllegalStateException()
        }
    }


}
