/*
 * Maps an inflated shop banner item view to its generated view binding.
 */
package com.draviza.mall.ui.adapter.home

import android.view.View
import com.draviza.mall.databinding.FragmentHomeItemShopBannerBinding

object ShopBannerBinder : (View) -> FragmentHomeItemShopBannerBinding {
    override fun invoke(view: View) = FragmentHomeItemShopBannerBinding.bind(view)
}
