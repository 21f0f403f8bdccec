/*
 * Shows CountryBean rows as a multi-select list: selectData holds the chosen items, toggleItem
 * changes it one row at a time, and convert paints members red with the check image visible.
 * setSortedList orders the data by firstPinyin, so scrollToLetter can jump through manager to the
 * first row of a letter group; manager must be assigned first.
 */
package com.draviza.mall.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.CountryBean
import com.draviza.mall.databinding.ItemSearchScreenCityBinding
import com.draviza.mall.utils.PinYinStringHelper

class SearchScreenCityAdapter :
    BaseBindingAdapter<CountryBean, ItemSearchScreenCityBinding>() {

    var mtype = 0
    var manager: LinearLayoutManager? = null

    /* ---------- 多选 ---------- */
    var selectData: MutableList<CountryBean> = mutableListOf()

    fun getSelectedList(): MutableList<CountryBean> = selectData

    /* ---------- 业务 API ---------- */
    /**
     * 单击切换选中状态
     * 返回 true = 选中，false = 取消
     */
    fun toggleItem(item: CountryBean, position: Int): Boolean {
        // Membership goes by the list's contains, so CountryBean's equals decides what counts as
        // selected; only the tapped row is redrawn.
        if (selectData.contains(item)) {
            item.selected = false
            selectData.remove(item)
            notifyItemChanged(position)
            return false
        } else {
            item.selected = true
            selectData.add(item)
            notifyItemChanged(position)
            return true
        }
    }

    /* ---------- 渲染 ---------- */
    override fun convert(holder: BaseBindingHolder, item: CountryBean) {
        val binding = holder.binding as ItemSearchScreenCityBinding
        val alpha = PinYinStringHelper.getAlpha(item.name)
        PinYinStringHelper.getPingYin(item.name)

        // A row's look comes from selectData membership, not from item.selected, so a list passed
        // to updateSelectData drives the display.
        if (selectData.contains(item)) {
            binding.contentTv.setTextColor(context.getColor(R.color.btn_red_color))
            binding.selectImg.visibility = View.VISIBLE
        } else {
            binding.contentTv.setTextColor(context.getColor(R.color.txt_title_color))
            binding.selectImg.visibility = View.GONE
        }

        binding.contentTv.text = item.name
        binding.titleBtn.text = alpha
        binding.titleBtn.visibility = View.GONE
    }

    fun scrollToLetter(index: String) {
        if (data.isNullOrEmpty() || TextUtils.isEmpty(index)) return
        for (i in 0 until data.size) {
            // Only first characters are compared, so with data sorted by setSortedList, index "B"
            // stops at the first row whose firstPinyin starts with B.
            if (TextUtils.equals(index.substring(0, 1), data[i].firstPinyin.substring(0, 1))) {
                // without a layout manager the search goes on with the next items
                if (manager != null) {
                    manager?.scrollToPositionWithOffset(i, 0)
                    return
                }
            }
        }
    }

    fun updateSelectData(select: MutableList<CountryBean>) {
        // The caller's list object itself is kept, so later toggles change that same list.
        selectData = select
        notifyDataSetChanged()
    }

    fun setSortedList(list: MutableList<CountryBean>) {
        // Sorts the passed list in place before it becomes the adapter data.
        if (list.size > 1) {
            list.sortWith(compareBy { it.firstPinyin })
        }
        setNewData(list)
    }
}
