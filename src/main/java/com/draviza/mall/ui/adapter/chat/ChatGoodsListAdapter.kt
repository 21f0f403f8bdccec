/*
 * Binds each store goods item to a row of the chat goods list: its shop price formatted by
 * StringUtil, its name, and its original image loaded into the row's image view.
 */
package com.draviza.mall.ui.adapter.chat

import android.annotation.SuppressLint
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.StoreGoodsBean
import com.draviza.mall.databinding.DialogChatGoodsItemBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class ChatGoodsListAdapter() : BaseBindingAdapter<StoreGoodsBean, DialogChatGoodsItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseBindingHolder,
        item: StoreGoodsBean
    ) {
        (holder.binding as DialogChatGoodsItemBinding).run {
            // The raw shop_price goes through StringUtil.getGoodsPrice before display rather than
            // straight into the view.
            tvPrice.text = StringUtil.getGoodsPrice(item.shop_price)
            tvName.text = item.goods_name
            ImageUtils.setImage(item.original_img, ivGoods)
        }
    }
}
