package com.draviza.mall.ui.fragment
class CartFragment : androidx.fragment.app.Fragment() { companion object { fun newInstance() = CartFragment() } }
