package com.draviza.mall.bean

import java.io.Serializable

data class HomeListBean(
    var itemType: Int = 0,
    var bannerData: List<BannerData> = emptyList(),
    var goodsData: ContentX = ContentX()
) : Serializable
