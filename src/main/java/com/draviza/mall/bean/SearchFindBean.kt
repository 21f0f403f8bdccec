/*
 * Holds one search_name string. It is a plain class, so it has no data-class equals, hashCode or
 * copy.
 */
package com.draviza.mall.bean

import java.io.Serializable

class SearchFindBean(var search_name: String = "") : Serializable
