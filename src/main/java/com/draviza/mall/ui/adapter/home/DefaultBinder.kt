/*
 * Maps an inflated default home list item view to its generated view binding.
 */
package com.draviza.mall.ui.adapter.home

import android.view.View
import com.draviza.mall.databinding.FragmentHomeItemDefaultBinding

object DefaultBinder : (View) -> FragmentHomeItemDefaultBinding {
    override fun invoke(view: View) = FragmentHomeItemDefaultBinding.bind(view)
}
