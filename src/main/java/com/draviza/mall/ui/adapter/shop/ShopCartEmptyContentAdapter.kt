/*
 * Shows recommended goods as grid cards, filling each card's image, name and formatted price from
 * an OrderRecommendBean. Before binding the content, convert sets the card's margins from its
 * adapter position so the two columns get mirrored gutters.
 */
package com.draviza.mall.ui.adapter.shop

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.order.OrderRecommendBean
import com.draviza.mall.databinding.ItemShopCartEmptyContentBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.SysUtils

/**
 * 购物车为空时的推荐商品适配器
 */
class ShopCartEmptyContentAdapter : BaseBindingAdapter<OrderRecommendBean,ItemShopCartEmptyContentBinding>() {

    // 两列网格：奇数位置在右列，外侧边距大、内侧边距小
    private fun applyGridMargins(position: Int, params: GridLayoutManager.LayoutParams) {
        val outer = SysUtils.dp2Px(context, 14f)
        val inner = SysUtils.dp2Px(context, 5f)
        val row   = SysUtils.dp2Px(context, 9f)
        // For example, position 3 is odd, so it gets 5dp left and 14dp right; position 2 gets 14dp
        // left and 5dp right; both get 9dp below.
        if (position % 2 != 0) params.setMargins(inner, 0, outer, row)
        else params.setMargins(outer, 0, inner, row)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: OrderRecommendBean) {
        (holder.binding as ItemShopCartEmptyContentBinding).apply {
            // The cast works only if this list is laid out by a GridLayoutManager; any other
            // layout manager makes it throw ClassCastException.
            applyGridMargins(getItemPosition(item), root.layoutParams as GridLayoutManager.LayoutParams)
            ImageUtils.setImage(
                item.original_img, ivShop,
                placeholder = R.drawable.icon_place_big
            )
            tvShopName.text = item.goods_name
            // The price text comes from StringUtil.getGoodsPrice applied to shop_price, not the
            // stored value itself.
            tvPrice.text    = StringUtil.getGoodsPrice(item.shop_price)
        }
    }
}
