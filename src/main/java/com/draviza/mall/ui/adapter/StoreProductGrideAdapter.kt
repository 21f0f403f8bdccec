/*
 * Binds a RecommendGood into a grid cell that shows only its image, with icon_place_big as
 * placeholder, and its shop price formatted through StringUtil.getGoodsPrice; the item's other
 * fields are not used.
 */
package com.draviza.mall.ui.adapter

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.RecommendGood
import com.draviza.mall.databinding.ItemSearchStoreProductBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class StoreProductGrideAdapter :
    BaseBindingAdapter<RecommendGood, ItemSearchStoreProductBinding>() {
    override fun convert(holder: BaseBindingHolder, item: RecommendGood) {
        val mBinding = holder.binding as ItemSearchStoreProductBinding
        ImageUtils.setImage(item.original_img, mBinding.shopProductIv, placeholder = R.drawable.icon_place_big)
        mBinding.shopProductPriceTv.text = StringUtil.getGoodsPrice(item.shop_price)
    }
}
