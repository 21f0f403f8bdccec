package com.draviza.mall.ui.adapter.seckill

import android.graphics.Color
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.seckill.SeckillTabBean
import com.draviza.mall.databinding.ItemSecillTabBinding

/** Seckill session tabs: the time title and its state (1 running, 2 coming, else ended); the chosen one stands out. */
class SeckillTabAdapter : BaseBindingAdapter<SeckillTabBean, ItemSecillTabBinding>() {
    var selectPosition = 0
        set(value) {
            if (field != value) { field = value; notifyDataSetChanged() }
        }

    override fun convert(holder: BaseBindingHolder, item: SeckillTabBean) {
        val b = holder.binding as ItemSecillTabBinding
        b.tvTitle.text = item.title
        b.tvType.text = when (item.activity_status) { 1 -> "抢购中"; 2 -> "即将开始"; else -> "已结束" }
        b.tvTitle.setTextColor(if (getItemPosition(item) == selectPosition) Color.RED else Color.DKGRAY)
    }
}
