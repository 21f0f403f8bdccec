/*
 * Wraps a mutable list of ThemeInfo topics, empty by default.
 */
package com.draviza.mall.bean.friend

import java.io.Serializable

data class TopicBean(
    var data: MutableList<ThemeInfo> = mutableListOf()
) : Serializable
