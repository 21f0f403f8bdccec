/*
 * Turns an inflated layout_order_default view into its generated binding. OrderConfirmAdapter
 * passes this binder to bind when creating that row's holder.
 */
package com.draviza.mall.ui.adapter.order

import android.view.View

import com.draviza.mall.databinding.LayoutOrderDefaultBinding

object OrderConfirmDefaultBinder : (View) -> LayoutOrderDefaultBinding {
    override fun invoke(view: View): LayoutOrderDefaultBinding {
        return LayoutOrderDefaultBinding.bind(view)
    }
}
