package com.draviza.mall.utils.viewBindingExpand

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Binds the holder's item view with [binder] and keeps the binding on the view for [getBinding]. */
fun <VB : ViewBinding> BaseViewHolder.bind(binder: (View) -> VB): BaseViewHolder {
    itemView.tag = binder(itemView)
    return this
}

/** The binding [bind] stored on this holder's item view. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB = itemView.tag as VB
