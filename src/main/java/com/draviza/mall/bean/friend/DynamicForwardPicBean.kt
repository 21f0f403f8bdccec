/*
 * Immutable data class grouping a user, text fields, a string list and an integer dynamic_id.
 */
package com.draviza.mall.bean.friend

/**
 * Generated equality compares all ten properties; id is a String while dynamic_id is an Int.
 */
data class DynamicForwardPicBean(
    val user_info: UserInfo,
  val dynamic_text: String,
  val theme_name: String,
  val dynamic_content: ArrayList<String>,
  val store_name: String,
  val store_logo: String,
  val id: String,
  val goods_name: String,
  val original_img: String,
  val dynamic_id: Int
)
