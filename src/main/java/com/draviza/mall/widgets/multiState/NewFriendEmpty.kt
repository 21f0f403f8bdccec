/*
 * Supplies the new-friend list's empty-state view to the multi-state container.
 */
package com.draviza.mall.widgets.multiState

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.baselibrary.multi.StateEvent
import com.draviza.mall.databinding.MultStateNewFriendEmptyBinding

/** Empty state of the new-friend list. */
class NewFriendEmpty : StateEvent() {
    /**
     * Inflated with attach set to false, so the layout's root comes back unattached; the container
     * only supplies its layout params.
     */
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        MultStateNewFriendEmptyBinding.inflate(inflater, container, false).root
}
