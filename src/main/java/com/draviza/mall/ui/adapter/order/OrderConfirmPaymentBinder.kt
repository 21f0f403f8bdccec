/*
 * Turns an inflated layout_order_payment view into its binding; OrderConfirmAdapter uses it for
 * payment-type rows.
 */
package com.draviza.mall.ui.adapter.order

import android.view.View

import com.draviza.mall.databinding.LayoutOrderPaymentBinding

object OrderConfirmPaymentBinder : (View) -> LayoutOrderPaymentBinding {
    override fun invoke(view: View): LayoutOrderPaymentBinding {
        return LayoutOrderPaymentBinding.bind(view)
    }
}
