/*
 * Binds one product card in a staggered grid. It loads the product image and sets the name and the
 * current price. A struck-through original price is shown only when the item has a market price.
 * The item's position and its staggered layout params go to setLayoutHeight before any view is
 * filled.
 */
package com.draviza.mall.ui.adapter.shop

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.databinding.ActivityProductAdapterLayoutBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class ProductDetailsAdapter : BaseBindingAdapter<GoodsBean, ActivityProductAdapterLayoutBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: GoodsBean) {
        val binding = holder.binding as ActivityProductAdapterLayoutBinding
        val position = getItemPosition(item)
        // The cast holds only while the list uses a StaggeredGridLayoutManager; under any other
        // layout manager it throws ClassCastException.
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        setLayoutHeight(position, layoutParams)
        val goodsBean = item
        val iconUrl = goodsBean.original_img
        val ivShop = binding.ivShop
        ImageUtils.setImage(iconUrl, ivShop, placeholder = R.drawable.icon_place_big)
        val originalPrice = binding.tvOriginalPrice
        // Assigning flags replaces every flag the paint already had, so anti-aliasing has to be
        // turned back on after this line.
        originalPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //设置中划线并加清晰
        originalPrice.paint.isAntiAlias = true
        binding.tvShopName.text = goodsBean.goods_name
        binding.tvPrice.text = StringUtil.getGoodsPrice(goodsBean.shop_price)
        // isEmpty is true for null as well as "", so a missing market price hides the view. The
        // text is cleared so a recycled card shows no old price.
        if (TextUtils.isEmpty(goodsBean.market_price)) {
            originalPrice.visibility = View.GONE
            originalPrice.text = ""
        } else {
            originalPrice.visibility = View.VISIBLE
            originalPrice.text = StringUtil.getGoodsPrice(goodsBean.market_price)
        }
    }



    /**
     * @param position              position
     * @param layoutParams          layoutParams
     */
    private fun setLayoutHeight(position: Int, layoutParams: StaggeredGridLayoutManager.LayoutParams): Unit {

    }

}
