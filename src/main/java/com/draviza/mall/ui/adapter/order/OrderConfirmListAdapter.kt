/*
 * Fills each cart line in the order-confirmation dialog with its SKU text, HTML-formatted price,
 * image, quantity and name. The name is prefixed by an inline icon that shows the product type.
 */
package com.draviza.mall.ui.adapter.order

import android.annotation.SuppressLint
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.order.CartBean
import com.draviza.mall.databinding.DialogOrderConfirmItemBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.widgets.CenterAlignImageSpan

class OrderConfirmListAdapter :BaseBindingAdapter<CartBean,DialogOrderConfirmItemBinding>(){

    /**
     * Places a centred image span over the first character of str. Callers must pass text that
     * starts with a spare character, such as the leading spaces added in convert. A value of 1
     * selects the edu icon and 2 the net icon; any other value gets the goods icon.
     */
    private fun setTypeIcon(textView: TextView, str: String, isTuitionclass: Int) {
        val ssb = SpannableString(str)
        val drawable =when(isTuitionclass){
            1->{ContextCompat.getDrawable(context,R.drawable.icon_shop_cart_edu)}
            2->{ContextCompat.getDrawable(context,R.drawable.icon_shop_cart_net)}
            else->{ContextCompat.getDrawable(context,R.drawable.icon_shop_cart_goods)}
        }
        // A drawable without bounds draws at zero size inside a span, so its minimum size is used
        // as the bounds.
        if (drawable != null) {
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
        }
        val imageSpan = CenterAlignImageSpan(drawable)
        ssb.setSpan(imageSpan,0,1, 1)
        textView.text = ssb
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: CartBean) {
        val binding = holder.binding as DialogOrderConfirmItemBinding
        // An empty spec sets the text to "" so a recycled row does not keep the previous item's
        // SKU.
        if (!TextUtils.isEmpty(item.spec_key_name))binding.tvSku.text = item.spec_key_name.toString()
        else binding.tvSku.text = ""
        // The price is placed into the coupon_price string resource, and the result is parsed as
        // HTML so any markup in that resource is styled.
        binding.tvPrice.text = Html.fromHtml(context.getString(R.string.coupon_price,item.goods_price))
        ImageUtils.setImage(item.original_img,binding.ivGoods)
        // The two spaces give setTypeIcon a character to cover with the icon, with one space left
        // before the name.
        setTypeIcon(binding.tvName,"  "+item.goods_name,item.is_tuitionclass)
        binding.tvNumber.text = "x${item.goods_num}"
    }
}
