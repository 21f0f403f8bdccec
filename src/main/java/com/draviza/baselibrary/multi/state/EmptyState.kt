/*
 * Supplies the empty-list view for MultiStateContainer: a centred TextView with a fixed message,
 * which a container builds the first time this state shows and then reuses.
 */
package com.draviza.baselibrary.multi.state

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.baselibrary.multi.StateEvent

/** Shown when a list has nothing to show. */
open class EmptyState : StateEvent() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        TextView(context).apply {
            gravity = Gravity.CENTER
            text = "暂无数据"
        }
}
