package com.draviza.mall.ui.viewmodel.shop

import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentProductStudyDetailsBinding

/** The description tab of a goods page; its content comes from the page's SHOP_DETAILS event. */
class ProductStudyDetailsViewModel : BaseViewModel<FragmentProductStudyDetailsBinding>()
