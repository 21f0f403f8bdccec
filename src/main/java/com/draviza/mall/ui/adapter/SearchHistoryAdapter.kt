package com.draviza.mall.ui.adapter

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.databinding.ItemSearchHistoryBinding

/**
 * 搜索历史：每条一个关键词；删除模式下每条显示删除图标（R.id.delect_iv 为子点击）
 */
class SearchHistoryAdapter : BaseBindingAdapter<String, ItemSearchHistoryBinding>() {
    private var deleteMode = false

    init {
        addChildClickViewIds(R.id.delect_iv)
    }

    fun setDeleteMode(on: Boolean) {
        deleteMode = on
    }

    fun setEditMode(on: Boolean) = setDeleteMode(on)

    override fun convert(holder: BaseBindingHolder, item: String) {
        (holder.binding as ItemSearchHistoryBinding).apply {
            contentTv.text = item
            delectIv.visibility = if (deleteMode) View.VISIBLE else View.GONE
        }
    }
}
