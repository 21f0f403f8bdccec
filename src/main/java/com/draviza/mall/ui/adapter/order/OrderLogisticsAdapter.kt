/*
 * Binds tracking steps and picks the timeline shape from the row's place in the list: the first
 * step gets the top end and the last step the bottom end.
 */
package com.draviza.mall.ui.adapter.order

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.order.LogisticsBean
import com.draviza.mall.databinding.ItemOrderLogisticsBinding

/** Tracking steps, newest first: the newest in red, older ones grey, joined by the timeline. */
class OrderLogisticsAdapter : BaseBindingAdapter<LogisticsBean.Step, ItemOrderLogisticsBinding>() {
    override fun convert(holder: BaseBindingHolder, item: LogisticsBean.Step) {
        val binding = holder.binding as ItemOrderLogisticsBinding
        val pos = getItemPosition(item)
        // Only index 0 is red; every later step is grey.
        val color = if (pos == 0) "#E4393C" else "#999999"
        binding.tvType.text = item.status
        binding.tvTitle.text = item.context
        binding.tvTime.text = item.time
        // The single-step case is checked first so one row gets both ends; for example, with three
        // steps, rows 0, 1 and 2 get top, default and end.
        when {
            itemCount == 1 -> binding.stepLogisticsView.showTopEnd(color)
            pos == 0 -> binding.stepLogisticsView.showTop(color)
            pos == itemCount - 1 -> binding.stepLogisticsView.showEnd(color)
            else -> binding.stepLogisticsView.showDefault(color)
        }
    }
}
