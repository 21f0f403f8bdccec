/*
 * Fills one goods card per FlowBean through its view binding, and both prices are formatted by
 * StringUtil.getGoodsPrice.
 */
package com.draviza.mall.ui.adapter.store

import android.graphics.Paint
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.FlowBean
import com.draviza.mall.databinding.ItemStoreHomeGrideBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

/** The store home's goods in two columns: cover, name, price and the struck-through market price. */
class StoreHomeGrideAdapter : BaseBindingAdapter<FlowBean, ItemStoreHomeGrideBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FlowBean) {
        val b = holder.binding as ItemStoreHomeGrideBinding
        ImageUtils.setImage(item.original_img, b.productCoverImg, placeholder = R.drawable.icon_place_big)
        b.productNameTv.text = item.goods_name
        b.productPriceTv.text = StringUtil.getGoodsPrice(item.shop_price)
        // Assigning flags replaces every other paint flag of this view, so the strike-through flag
        // is the only one left.
        b.productOriginalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // An empty market_price leaves the struck-through line blank instead of formatting an
        // empty value.
        b.productOriginalPriceTv.text = if (item.market_price.isEmpty()) "" else StringUtil.getGoodsPrice(item.market_price)
    }
}
