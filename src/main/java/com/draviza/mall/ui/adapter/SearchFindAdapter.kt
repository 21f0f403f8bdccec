/*
 * Fills each suggestion label with the bean's search name; the rows carry no other state and
 * register no child clicks.
 */
package com.draviza.mall.ui.adapter

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.SearchFindBean
import com.draviza.mall.databinding.ItemSearchLabelBinding

/** Suggested search names as labels. */
class SearchFindAdapter : BaseBindingAdapter<SearchFindBean, ItemSearchLabelBinding>() {
    override fun convert(holder: BaseBindingHolder, item: SearchFindBean) {
        (holder.binding as ItemSearchLabelBinding).itemNameTv.text = item.search_name
    }
}
