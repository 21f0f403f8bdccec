/*
 * Binds one goods entry into a home header card, filling its title, sales count, price, activity
 * tag and coloured label chips from a ContentX item. The constructor's type string then picks
 * which blocks are visible: "one" shows flash-sale pricing, "two" shows the group area only, and
 * "three" rebuilds the group area with one row per price tier. Child views in the label and group
 * containers are removed before they are re-added, because recycled holders still carry the rows
 * from their previous item. The original price is always struck through and filled, even when the
 * chosen type hides it.
 */
package com.draviza.mall.ui.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.ContentX
import com.draviza.mall.bean.LabelArr
import com.draviza.mall.databinding.FragmentHomeHeaderModuleContentItemBuyBinding
import com.draviza.mall.databinding.FragmentHomeHeaderModuleItemBuyBinding
import com.draviza.mall.databinding.FragmentHomeHeaderModuleItemLabelBinding
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.SysUtils

/**
 * [type] picks the item style: "one", "two" or "three".
 */
class HomeHeaderBuyAdapter(val type: String) :
    BaseBindingAdapter<ContentX, FragmentHomeHeaderModuleContentItemBuyBinding>() {

    /**
     * Fills all fields before the type switch. The type switch only changes visibility and the
     * tier rows, so it can rely on text already being set.
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    override fun convert(
        holder: BaseBindingHolder,
        item: ContentX
    ) {
        (holder.binding as FragmentHomeHeaderModuleContentItemBuyBinding).apply {
            tvTitle.text = item.goods_remark
            tvSubtitle.text = item.goods_name
            tvBuyNumber.text =
                context.getString(R.string.sale_number_people, item.sales_sum)
            tvPrice.text = StringUtil.getGoodsPrice(item.shop_price)
            // The visibility is set inside each branch, so a null or empty activity_arr both hides
            // the tag and clears its old text.
            tvLabel.text = if (!TextUtils.isEmpty(item.activity_arr)) {
                tvLabel.visibility = View.VISIBLE
                item.activity_arr
            } else {
                tvLabel.visibility = View.GONE
                ""
            }
            // Without this clear, a recycled card would keep its previous item's chips and then
            // add the new ones after them.
            llLabelParent.removeAllViews()
            if (item.label_arr != null && item.label_arr.size > 0) {
                for (arr in item.label_arr) {
                    // Each raw entry is turned back into text and parsed as a LabelArr. The !!
                    // makes a null parse result throw NullPointerException.
                    val wholesale = GsonUtil.fromJson(
                        arr.toString(),
                        LabelArr::class.java
                    )!!
                    val labelBinding = FragmentHomeHeaderModuleItemLabelBinding.inflate(
                        LayoutInflater.from(llLabelParent.context),
                        llLabelParent,
                        false
                    )
                    val labelTv = labelBinding.root
                    val colour = wholesale.colour
                    // The colour has no leading hash, so "FF0000" becomes "#FF0000".
                    // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                    val parseColor = Color.parseColor("#$colour")
                    val gradientDrawable = GradientDrawable()
                    // Corner radius is 3 dp converted to pixels, while the stroke width below is a
                    // raw 1 pixel.
                    gradientDrawable.cornerRadius = SysUtils.dp2Px(labelTv.context, 3f).toFloat()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setStroke(1, parseColor)
                    labelTv.setTextColor(parseColor)
                    labelTv.background = gradientDrawable
                    labelTv.text = wholesale.label
                    llLabelParent.addView(labelTv)
                }
            }
            // Any type other than these three leaves every block's visibility as the layout or the
            // previous bind left it.
            when (type) {
                "one" -> {
                    flFlashSale.visibility = View.VISIBLE
                    tvPrice.visibility = View.VISIBLE
                    tvOriginalPrice.visibility = View.VISIBLE
                    tvBuyNumber.visibility = View.VISIBLE
                    llGroupParent.visibility = View.GONE
                    // This overrides the VISIBLE set just above, so a null or empty market_price
                    // hides the struck-through price.
                    if (TextUtils.isEmpty(item.market_price)) {
                        tvOriginalPrice.visibility = View.GONE
                    } else {
                        tvOriginalPrice.visibility = View.VISIBLE
                    }
                }

                "two" -> {
                    flFlashSale.visibility = View.GONE
                    tvPrice.visibility = View.GONE
                    tvOriginalPrice.visibility = View.GONE
                    tvBuyNumber.visibility = View.GONE
                    llGroupParent.visibility = View.VISIBLE
                }

                "three" -> {
                    flFlashSale.visibility = View.GONE
                    tvPrice.visibility = View.GONE
                    tvOriginalPrice.visibility = View.GONE
                    tvBuyNumber.visibility = View.VISIBLE
                    llGroupParent.visibility = View.VISIBLE
                    // Tier rows are rebuilt on every bind, so a recycled card never shows stale
                    // tiers.
                    llGroupParent.removeAllViews()
                    if (item.price_arr != null && item.price_arr.isNotEmpty()) {
                        for (priceArr in item.price_arr) {
                            val xxx = FragmentHomeHeaderModuleItemBuyBinding.inflate(
                                LayoutInflater.from(llGroupParent.context),
                                llGroupParent,
                                false
                            )
                            // Each price_arr entry becomes one row holding its number and price
                            // text. A null or empty list leaves the group area empty.
                            xxx.tvPriceNumber.text = priceArr.number
                            xxx.tvPrice.text = priceArr.price
                            llGroupParent.addView(xxx.root)
                        }
                    }
                }
            }

            // Assigning flags replaces every other paint flag, which is why anti-aliasing is
            // switched back on afterwards.
            tvOriginalPrice.paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG
                isAntiAlias = true
            }
            tvOriginalPrice.text = StringUtil.getGoodsPrice(item.market_price)
            // Shows the small placeholder while the banner image is missing or loading.
            ImageUtils.setImage(
                item.bannerUrl,
                ivContent,
                placeholder = R.drawable.icon_place_small
            )

        }
    }
}
