package com.draviza.mall.bean

/**
 * 首页布局
 */

data class HomePageBean(
    val banner: List<BannerData>,
    val card: List<Card>,
    val flow: HomeResultBean,
    val menu: ArrayList<Menu>,
    val middle: List<HomeMiddleBean>,
    var localData: Boolean = false

)
