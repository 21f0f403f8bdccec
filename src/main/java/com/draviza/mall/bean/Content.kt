/*
 * Holds one content record as a data class, so equality, hashing and copy cover every constructor
 * property.
 */
package com.draviza.mall.bean

import com.google.gson.JsonElement

/**
 * Only left, picture, right and content are nullable, and right stays an untyped Gson JsonElement
 * that callers must inspect themselves.
 */
data class Content(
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
val left: ContentLeftBean?,
val leftBanner: List<BannerData>,
val picture: List<ContentPictureBean>?,
val right: JsonElement?,
val subtitle: String,
val label_arr: String,
val title: String,
val value: String,
val timeDifference: Long,
val content: ArrayList<ContentX>?,
val identification : Int
)
