/*
 * Minimal serializable pair of an integer id and a name.
 */
package com.draviza.mall.bean

import java.io.Serializable

data class Child(var id: Int = 0, var name: String = "") : Serializable
