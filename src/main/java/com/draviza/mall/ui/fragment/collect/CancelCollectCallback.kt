/*
 * Confirm-dialog listener whose right button cancels the favorite of the goods at a captured
 * adapter position; left does nothing.
 */
package com.draviza.mall.ui.fragment.collect

import com.draviza.mall.listener.ConfirmClickListener

class CancelCollectCallback(private val fragment: CollectGoodsFragment, private val position: Int) :
    ConfirmClickListener {
    override fun rightClick() {
        fragment.viewModel.cancelCollect(fragment.collectGoodsAdapter.getItem(position).goods_id.toString())
    }

    override fun leftClick() {
    }
}
