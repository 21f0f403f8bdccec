package com.draviza.mall.ui.fragment
class MineFragment : androidx.fragment.app.Fragment() { companion object { fun create() = MineFragment() } }
