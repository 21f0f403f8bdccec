/*
 * Binds a goods search result in portrait layout: cover, name, description, current and
 * struck-through original price, store name, and a flex row with one inflated label view per entry
 * of label_arr. enter_shop_tv is registered as a child click view so its taps reach the base
 * adapter's child click callback. createLabelView builds each label from ItemSearchLabelBinding.
 */
package com.draviza.mall.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.databinding.ItemSearchLabelBinding
import com.draviza.mall.databinding.ItemSearchPortraitBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class SearchResultPortraitAdapter :
    BaseBindingAdapter<GoodsBean, ItemSearchPortraitBinding>() {

    init {
        addChildClickViewIds(R.id.enter_shop_tv)
    }

    override fun convert(holder: BaseBindingHolder, item: GoodsBean) {
        // The result of this cast is discarded; it smart-casts holder.binding, so the lines below
        // reach the portrait binding's views without repeating the cast.
        holder.binding as ItemSearchPortraitBinding
        ImageUtils.setImage(item.original_img,holder.binding.productCoverImg,placeholder = R.drawable.icon_place_big)
        holder.binding.productNameTv.setText(item.goods_name)
        holder.binding.productSaleNumberTv.setText(item.describe)
        holder.binding.productPriceTv.setText(StringUtil.getGoodsPrice(item.shop_price))
        holder.binding.productOrignPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // An empty market price sets blank text explicitly, clearing any price left on a recycled
        // row.
        if (TextUtils.isEmpty(item.market_price)){
            holder.binding.productOrignPriceTv.setText("")
        }else{
            holder.binding.productOrignPriceTv.setText(StringUtil.getGoodsPrice(item.market_price))
        }
        holder.binding.productShopNameTv.setText(item.store_name)
        if (item.label_arr!=null && !item.label_arr.isEmpty()){
            holder.binding.flexLayout.visibility=View.VISIBLE
            // Labels from the row's previous bind are removed first; without this, reused rows
            // would pile up labels from several items.
            if (holder.binding.flexLayout.childCount > 0) {
                holder.binding.flexLayout.removeAllViews()
            }
            val count = item.label_arr.size
            for (i in 0 until  count) {
                val view: View = createLabelView(holder.binding.flexLayout,item.label_arr[i])
                holder.binding.flexLayout.addView(view)
            }
        }else{
            // With no labels the row is only hidden, and any old child views stay until a later
            // bind clears them.
            holder.binding.flexLayout.visibility=View.GONE
        }
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply but the caller must
     * still add the returned root view itself.
     */
    fun createLabelView(viewGroup: ViewGroup, name: String): View {
        val binding:ItemSearchLabelBinding = ItemSearchLabelBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        binding.itemNameTv.text = name
        return binding.root
    }
}
