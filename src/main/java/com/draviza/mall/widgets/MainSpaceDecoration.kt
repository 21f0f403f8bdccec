/*
 * Gives each item the same 4 dp gap on every side, so neighbours are 8 dp apart and the grid edge
 * is 4 dp. For example, density 3 gives 12 px.
 */
package com.draviza.mall.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around the items of a picture grid. */
class MainSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
