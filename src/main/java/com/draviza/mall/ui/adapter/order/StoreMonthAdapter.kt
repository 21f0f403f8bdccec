package com.draviza.mall.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R

/** The month ranges of the order list's filter drawer; the chosen one is shown selected. */
class StoreMonthAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_label) {
    private var selectedItem = ""

    fun setSelectedItem(item: String) {
        selectedItem = item
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_name_tv, item)
        holder.getView<android.widget.TextView>(R.id.item_name_tv).isSelected = item == selectedItem
    }
}
