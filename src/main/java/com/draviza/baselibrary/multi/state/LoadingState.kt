/*
 * Supplies the loading view for MultiStateContainer: a FrameLayout the container stretches to its
 * own size, with a ProgressBar at wrap-content size (-2, -2) centred inside it.
 */
package com.draviza.baselibrary.multi.state

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.baselibrary.multi.StateEvent

/** A spinner in the middle of the page while data loads. */
class LoadingState : StateEvent() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        FrameLayout(context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }
}
