package com.draviza.mall.bean.friend

import java.io.Serializable

/** The work and education lines of a user's card (rel 1 = certified, is_top 1 = highest degree). */
data class CardInfo(val work: CardItem? = null, val education: CardItem? = null) : Serializable

data class CardItem(
    val card_show_identity: String = "",
    val degree: String = "",
    val is_top: Int = 0,
    val rel: Int = 0
) : Serializable
