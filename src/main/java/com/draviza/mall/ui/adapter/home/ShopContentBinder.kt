/*
 * Maps an inflated shop content item view to its generated view binding for the list adapter.
 */
package com.draviza.mall.ui.adapter.home

import android.view.View
import com.draviza.mall.databinding.FragmentHomeItemShopContentBinding

object ShopContentBinder : (View) -> FragmentHomeItemShopContentBinding {
    override fun invoke(view: View) = FragmentHomeItemShopContentBinding.bind(view)
}
