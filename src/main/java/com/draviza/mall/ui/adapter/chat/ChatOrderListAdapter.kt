/*
 * Binds each order to a row of the chat order list, showing the first ordered goods' price, name
 * and image, plus the order number, add time and status detail.
 */
package com.draviza.mall.ui.adapter.chat

import android.annotation.SuppressLint
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.DialogChatOrderItemBinding
import com.draviza.mall.utils.DateUtils
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class ChatOrderListAdapter() : BaseBindingAdapter<OrderDatabean, DialogChatOrderItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseBindingHolder,
        item: OrderDatabean
    ) {
        (holder.binding as DialogChatOrderItemBinding).run {
            // The first goods of the order stands for the whole order
            if (item.order_goods.size > 0) {
                tvPrice.text = StringUtil.getGoodsPrice(item.order_goods[0].final_price)
                tvName.text = item.order_goods[0].goods_name
                ImageUtils.setImage(item.order_goods[0].original_img, ivGoods)
            } else {
                // An order with no goods clears all three fields, so a recycled row never keeps
                // goods from the order it showed before.
                tvPrice.text = ""
                tvName.text = ""
                ivGoods.setImageDrawable(null)
            }
            // This label is built by concatenation in code, which is why SetTextI18n is suppressed
            // on convert.
            tvOrder.text = "订单号：" + item.order_sn
            tvTime.text = DateUtils.getOrderTime(item.add_time)
            tvType.text = item.order_status_detail

        }
    }
}
