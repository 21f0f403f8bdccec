/*
 * Holds a review: the nickname, picture, text, time and spec name, an image list, and an optional
 * list of Answer texts. That list stays null when absent rather than empty.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class ProductReviewBean(
    var nickname: String = "",
    var head_pic: String = "",
    var content: String = "",
    var add_time: String = "",
    var spec_key_name: String = "",
    var img: List<String> = emptyList(),
    var comment_answer: List<ProductReviewBean.Answer>? = null
) : Serializable {

    data class Answer(var content: String = "") : Serializable
}
