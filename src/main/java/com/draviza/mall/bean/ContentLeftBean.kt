/*
 * Holds one content record as a plain Kotlin data class, covering product price and sales fields,
 * nested left content, banners, pictures and a list of sub-items.
 */
package com.draviza.mall.bean

import com.google.gson.JsonElement

/**
 * Only left, picture, right and content are declared nullable. The field right stays a raw Gson
 * JsonElement, so reading its structure is left to whoever uses it.
 */
data class ContentLeftBean(
    val bannerUrl: String,
    val contType: String,
    val goodsClassification: Int,
    val goodsName: String,
    val isTuitionclass: Int,
    val liveStatus: Int,
    val presentPrice: String,
    val salesSum: Int,
    val scribingPrice: String,
    val id: Int,
    val left: Content?,
    val leftBanner: List<BannerData>,
    val picture: List<ContentPictureBean>?,
    val right: JsonElement?,
    val subtitle: String,
    val label_arr:String,
    val bottom_label: List<String>,
    val title: String,
    val value: String,
    val timeDifference: Long,
    val content: ArrayList<ContentX>?,
    val identification:Int
)
