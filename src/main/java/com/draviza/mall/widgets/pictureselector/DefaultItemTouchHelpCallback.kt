/*
 * Sets up an ItemTouchHelper to drag and swipe list items, both off until enabled, and passes the
 * resulting adapter positions to a listener that changes the data.
 */
package com.draviza.mall.widgets.pictureselector

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag to reorder and swipe to remove list items, when enabled; the moves go to the listener. */
class DefaultItemTouchHelpCallback(private val listener: OnItemTouchCallbackListener?) : ItemTouchHelper.Callback() {
    /**
     * onMove should return true when the listener actually moved the item.
     */
    interface OnItemTouchCallbackListener {
        fun onSwiped(adapterPosition: Int)
        fun onMove(srcPosition: Int, targetPosition: Int): Boolean
    }

    private var dragEnable = false
    private var swipeEnable = false

    fun setDragEnable(enable: Boolean) { dragEnable = enable }

    fun setSwipeEnable(enable: Boolean) { swipeEnable = enable }

    override fun isLongPressDragEnabled() = dragEnable

    override fun isItemViewSwipeEnabled() = swipeEnable

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Once enabled, drags can go in any direction (for grids), while swipes go sideways only;
        // these flags take effect only while the enable switches are on.
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, ItemTouchHelper.START or ItemTouchHelper.END)
    }

    /**
     * With no listener, the move is refused by returning false.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        listener?.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.onSwiped(viewHolder.bindingAdapterPosition)
    }
}
