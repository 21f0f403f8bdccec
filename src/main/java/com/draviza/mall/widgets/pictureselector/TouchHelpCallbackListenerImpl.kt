package com.draviza.mall.widgets.pictureselector

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag and swipe on a grid of pictures: a drag swaps two pictures, a swipe removes one, in [list] itself
 * (the list the adapter shows); the extra "add" tile after the pictures never moves. [listener] hears of each change.
 */
class TouchHelpCallbackListenerImpl(
    private val context: Context,
    private val list: MutableList<String>,
    private val adapter: RecyclerView.Adapter<*>,
    private val listener: DefaultItemTouchHelpCallback.OnItemTouchCallbackListener?
) : DefaultItemTouchHelpCallback.OnItemTouchCallbackListener {
    override fun onSwiped(adapterPosition: Int) {
        if (adapterPosition !in list.indices) return
        list.removeAt(adapterPosition)
        adapter.notifyDataSetChanged()
        listener?.onSwiped(adapterPosition)
    }

    override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
        if (srcPosition !in list.indices || targetPosition !in list.indices) return false
        Collections.swap(list, srcPosition, targetPosition)
        adapter.notifyItemMoved(srcPosition, targetPosition)
        return listener?.onMove(srcPosition, targetPosition) ?: true
    }
}
