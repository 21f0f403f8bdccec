/*
 * Shows one level of regions and marks a single picked row in red with a tick; setSelectedPosition
 * moves the mark and redraws every row.
 */
package com.draviza.mall.ui.adapter

import android.graphics.Color
import android.view.View
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.ProvinceAreaBean
import com.draviza.mall.databinding.ItemProvinceBinding

/** One level of regions; the picked one is ticked. */
class ProvinceAreaAdapter : BaseBindingAdapter<ProvinceAreaBean, ItemProvinceBinding>() {
    /**
     * Starts at -1, so no row is ticked until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingHolder, item: ProvinceAreaBean) {
        val b = holder.binding as ItemProvinceBinding
        // The row's index comes from looking the bean up in the adapter's data, then is compared
        // with the stored position.
        val selected = getItemPosition(item) == selectedPosition
        b.tvLocation.text = item.name
        b.tvLocation.setTextColor(if (selected) Color.RED else Color.BLACK)
        b.checked.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
