/*
 * Lists search history strings and shows each row's delete icon only in edit mode; taps on that
 * icon arrive through the adapter's child-click listener.
 */
package com.draviza.mall.ui.adapter

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.databinding.ItemSearchHistoryBinding

/** Search history entries; in edit mode each shows its delete icon (a child click). */
class SearchHistoryAdapter : BaseBindingAdapter<String, ItemSearchHistoryBinding>() {
    private var editMode = false

    init {
        addChildClickViewIds(R.id.delect_iv)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * Sets the same flag as setEditMode; rows read it when convert next binds them, since neither
     * setter redraws the list.
     */
    fun setDeleteMode(deleteMode: Boolean) = setEditMode(deleteMode)

    override fun convert(holder: BaseBindingHolder, item: String) {
        val b = holder.binding as ItemSearchHistoryBinding
        b.contentTv.text = item
        b.delectIv.visibility = if (editMode) View.VISIBLE else View.GONE
    }
}
