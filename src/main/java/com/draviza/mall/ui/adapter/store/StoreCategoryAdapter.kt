/*
 * Shows each Category as one row by putting its name into the row's binding. The cast relies on
 * the holder having been built from ItemStoreCategoryBinding.
 */
package com.draviza.mall.ui.adapter.store

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.Category
import com.draviza.mall.databinding.ItemStoreCategoryBinding

/** A store's own goods categories, one name a row. */
class StoreCategoryAdapter : BaseBindingAdapter<Category, ItemStoreCategoryBinding>() {
    override fun convert(holder: BaseBindingHolder, item: Category) {
        (holder.binding as ItemStoreCategoryBinding).tvCategory.text = item.name
    }
}
