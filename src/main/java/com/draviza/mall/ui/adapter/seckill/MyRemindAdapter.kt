/*
 * Binds rows of the user's reminder list for seckill products: the timing text, original and
 * activity prices, a toggle button whose look follows subscribe_status, subscriber and
 * purchase-limit counts, and a name with a self-support icon for own-shop goods. The button's
 * click is not handled here. Its id is registered in init so the host can react through the
 * adapter's child-click callback.
 */
package com.draviza.mall.ui.adapter.seckill

import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.seckill.SeckillDataBean
import com.draviza.mall.databinding.ItemRemindBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

/**
 * 我的提醒AdapterAdapter
 */
class MyRemindAdapter : BaseBindingAdapter<SeckillDataBean, ItemRemindBinding>() {


    init {
        addChildClickViewIds(R.id.btn_remind)
    }

    override fun convert(holder: BaseBindingHolder, item: SeckillDataBean) {
        val bind = holder.binding as ItemRemindBinding
        bind.tvTime.text = item.timing

        bind.tvGoodsPriceOrign.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        bind.tvGoodsPriceOrign.text = StringUtil.getGoodsPrice(item.market_price)

        // An empty market_price leaves the struck-through price blank instead of formatting an
        // empty value.
        if (TextUtils.isEmpty(item.market_price)) {
            bind.tvGoodsPriceOrign.text = ""
        } else {
            bind.tvGoodsPriceOrign.text = StringUtil.getGoodsPrice(item.market_price)
        }
        // Status 1 shows the cancel label in blue on a light background, and any other value shows
        // the remind label in white on blue. Both branches set the text and both colors, so a
        // recycled row never keeps the previous row's look.
        if (item.subscribe_status == 1) {
            bind.btnRemind.text = "取消提醒"
            bind.btnRemind.setTextColor(ContextCompat.getColor(context, R.color.color_blue_3465FE))
            bind.btnRemind
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_E5F1FF))
        } else {
            bind.btnRemind.text = "提醒我"
            bind.btnRemind.setTextColor(ContextCompat.getColor(context, R.color.white))
            bind.btnRemind
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue_3465FE))
        }
        bind.tvNumber.text = "${item.subscribe_num}人已设置"
        bind.tvCount.text = "限购${item.goods_num}件"
        ImageUtils.setImage(
            item.original_img,
            bind.logoGoods,
            placeholder = R.drawable.icon_place_big,
        )
        // The activity price is formatted into the coupon_price resource and parsed as HTML, the
        // same way the group-buy rows do it.
        bind.tvGoodsPriceActive.text =
            Html.fromHtml(
                context
                    .getString(
                        R.string.coupon_price,
                        item.activity_price,
                    ),
            )

        // Own-shop goods get the icon through an ImageSpan over the first of two leading spaces.
        // Other goods get the bare name, which also drops any span left from a recycled row.
        if (item.is_own_shop == 1) {
            val imageSpan2 = ImageSpan(context, R.drawable.ic_seckill_self_support)
            val spannable2 = SpannableString(
                "  ${item.goods_name}"
            )
            spannable2.setSpan(
                imageSpan2,
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            bind.tvGoodsName.text = spannable2
        } else {
            bind.tvGoodsName.text = item.goods_name
        }
    }
}
