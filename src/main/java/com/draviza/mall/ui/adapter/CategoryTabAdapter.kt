/*
 * Marks one row as selected by comparing each item's position with selectedPosition as the row is
 * bound. setSelectedPosition only stores the index, so callers must notify the adapter for the
 * change to show.
 */
package com.draviza.mall.ui.adapter

import android.graphics.Color
import android.view.View
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.Category
import com.draviza.mall.databinding.ItemCategoryTabBinding

/** The left-hand category tabs; the selected one shows its marker line and stands out. */
class CategoryTabAdapter : BaseBindingAdapter<Category, ItemCategoryTabBinding>() {
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseBindingHolder, item: Category) {
        val b = holder.binding as ItemCategoryTabBinding
        // getItemPosition looks up the item's index in the data. With selectedPosition 2, the
        // third tab gets black text, a white background and a visible line. The others get gray
        // text and a transparent background, and their line is INVISIBLE, so it still takes up
        // space.
        val selected = getItemPosition(item) == selectedPosition
        b.itemTitleName.text = item.mobile_name
        b.itemTitleName.setTextColor(if (selected) Color.BLACK else Color.GRAY)
        b.highLinev.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        b.itemRootLayout.setBackgroundColor(if (selected) Color.WHITE else Color.TRANSPARENT)
    }
}
