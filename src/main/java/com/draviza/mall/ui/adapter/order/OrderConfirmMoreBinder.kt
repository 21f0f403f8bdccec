/*
 * Turns an inflated layout_order_more view into its binding; OrderConfirmAdapter uses it for
 * multi-item store rows.
 */
package com.draviza.mall.ui.adapter.order

import android.view.View

import com.draviza.mall.databinding.LayoutOrderMoreBinding

object OrderConfirmMoreBinder : (View) -> LayoutOrderMoreBinding {
    override fun invoke(view: View): LayoutOrderMoreBinding {
        return LayoutOrderMoreBinding.bind(view)
    }
}
