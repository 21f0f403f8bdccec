package com.draviza.baselibrary.multi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One state a [MultiStateContainer] can show. The container makes one instance per class (public
 * no-argument constructor), asks it for its view the first time, and passes it to the listener of
 * every show.
 */
abstract class StateEvent {
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    /** Called after the view is attached to the container. */
    open fun onViewCreated(view: View) {}
}
