/*
 * Supplies the topic search's no-result view to the multi-state container.
 */
package com.draviza.mall.widgets.multiState

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.baselibrary.multi.StateEvent
import com.draviza.mall.databinding.MultStateTopicEmptyBinding

/** Empty state of a topic search with no result. */
class StateTopicEmpty : StateEvent() {
    /**
     * Inflating with false returns the root without adding it to the container, which only
     * supplies its layout params.
     */
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        MultStateTopicEmptyBinding.inflate(inflater, container, false).root
}
