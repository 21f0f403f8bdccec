/*
 * Holds a label text and its colour string, both empty by default.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class LabelArr(
    var label: String = "",
    var colour: String = ""
) : Serializable
