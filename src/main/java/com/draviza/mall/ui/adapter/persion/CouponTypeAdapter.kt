/*
 * Binds coupon filter labels and colours the one at the selected position; setSelectedPosition
 * changes it and redraws every row.
 */
package com.draviza.mall.ui.adapter.persion

import android.graphics.Color
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.persional.CouponTypeBean
import com.draviza.mall.databinding.ItemSearchLabelBinding

/** Coupon filter options (type or sort order); the chosen one is shown in red. */
class CouponTypeAdapter : BaseBindingAdapter<CouponTypeBean, ItemSearchLabelBinding>() {
    /**
     * Starts at 0, so the first option is chosen by default.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingHolder, item: CouponTypeBean) {
        val b = holder.binding as ItemSearchLabelBinding
        b.itemNameTv.text = item.typeName
        // The row's index in the data is compared with the selection to pick red or dark grey.
        b.itemNameTv.setTextColor(if (getItemPosition(item) == selectedPosition) Color.parseColor("#E23435") else Color.parseColor("#333333"))
    }
}
