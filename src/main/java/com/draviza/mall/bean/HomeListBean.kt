/*
 * Wraps one home list row. Through MultiItemEntity, its itemType tells a multi-type adapter which
 * layout to use. The row carries a BannerData list or a ContentX goods entry.
 */
package com.draviza.mall.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeListBean(
    override var itemType: Int = 0,
    var bannerData: List<BannerData> = emptyList(),
    var goodsData: ContentX = ContentX()
) : Serializable, MultiItemEntity
