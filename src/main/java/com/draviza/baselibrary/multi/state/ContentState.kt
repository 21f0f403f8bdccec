package com.draviza.baselibrary.multi.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.baselibrary.multi.StateEvent

/** The page's own content: the container shows its wrapped children again. */
class ContentState : StateEvent() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View = View(context)
}
