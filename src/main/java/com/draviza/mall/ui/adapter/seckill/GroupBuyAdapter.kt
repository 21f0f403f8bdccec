/*
 * Binds group-buy product rows: the product image, a struck-through original price, an
 * HTML-formatted activity price, sold and still-needed counts, up to two member avatars, and a
 * name prefixed with a self-support icon. convert does all the row work. applyTypeIcon builds the
 * same icon-plus-name text for a shopping-cart holder's tv_name, choosing the icon from a type
 * code.
 */
package com.draviza.mall.ui.adapter.seckill

import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.databinding.ItemGroupBuyBinding
import com.draviza.mall.ui.adapter.ShopCartAdapter
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.widgets.CenterAlignImageSpan

/**
 * 拼团listAdapter
 */
class GroupBuyAdapter : BaseBindingAdapter<GoodsBean, ItemGroupBuyBinding>() {
    override fun convert(holder: BaseBindingHolder, item: GoodsBean) {
        val bind = holder.binding as ItemGroupBuyBinding
        ImageUtils.setImage(
            item.original_img, bind.logoGoods,
            placeholder = R.drawable.icon_place_big
        )
        // Strike-through marks shop_price as the old price shown beside the activity price.
        bind.tvGoodsPriceOrign.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        bind.tvGoodsPriceOrign.text = StringUtil.getGoodsPrice(item.shop_price)
        // The coupon_price string resource is formatted with activity_price and then parsed as
        // HTML, so markup in the resource styles the price.
        bind.tvGoodsPriceActive.text =
            Html.fromHtml(context.getString(R.string.coupon_price, item.activity_price))
        bind.tvCount.text = "已拼${item.activity_sell_num}件"
        bind.tvNumber.text = "还有${item.surplusMember}人成团"
        // In this branch imgUserIcon2 always gets the first member and imgUserIcon gets the second
        // only when there are at least two. For example, three members show images 0 and 1, while
        // one member hides imgUserIcon. No members hides the whole right block.
        if (item.memberImg.isNotEmpty()) {
            bind.rlRightBtn.visibility = View.VISIBLE
            if (item.memberImg.size > 1) {
                bind.imgUserIcon.visibility = View.VISIBLE
                ImageUtils.setImage(
                    item.memberImg[0], bind.imgUserIcon2,
                    placeholder = R.drawable.ic_header_defaut
                )
                ImageUtils.setImage(
                    item.memberImg[1], bind.imgUserIcon,
                    placeholder = R.drawable.ic_header_defaut
                )
            } else {
                ImageUtils.setImage(
                    item.memberImg[0], bind.imgUserIcon2,
                    placeholder = R.drawable.ic_header_defaut
                )
                bind.imgUserIcon.visibility = View.GONE
            }
        } else {
            bind.rlRightBtn.visibility = View.GONE
        }
        // 修改文字前面拼接小图标
        val spannable = SpannableString("  " + item.goods_name)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_seckill_self_support)
        drawable?.apply {
            // A drawable's bounds start empty, so sizing it to its minimum width and height gives
            // the span something to measure and draw.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        // The span covers only index 0, the first space, so the name text itself stays plain.
        spannable.setSpan(
            CenterAlignImageSpan(drawable), 0, 1, 1
        )
        bind.tvGoodsName.text = spannable
    }

    /**
     * 设置对应类型的 Icon 并与文本拼接
     */
    private fun applyTypeIcon(holder: ShopCartAdapter.ProductViewHolder, goodsName: String, isTuitionclass: Int) {
        val nameTextView = holder.getView<TextView>(R.id.tv_name)
        // 修改文字前面拼接小图标
        val spannable = SpannableString("  $goodsName")
        // 根据类型获取对应的Drawable
        val drawable = when (isTuitionclass) {
            // Type code 1 selects icon_shop_cart_edu, 2 selects icon_shop_cart_net, and any other
            // value falls back to icon_shop_cart_goods.
            1 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_shop_cart_edu)
            }
            2 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_shop_cart_net)
            }
            else -> {
                // 默认情况（如果需要其他类型，可以在这里添加）
                ContextCompat.getDrawable(context, R.drawable.icon_shop_cart_goods)
            }
        }
        // 设置 Drawable 的尺寸
        drawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight) // 设置图片的宽高
        }
        val imageSpan = CenterAlignImageSpan(drawable)
        // 设置 ImageSpan，替换占位符位置的字符（在这里是第 0 到第 1 个字符之间）
        spannable.setSpan(imageSpan, 0, 1, 1)
        // 将拼接好的文本设置到控件
        nameTextView.text = spannable
    }
}
