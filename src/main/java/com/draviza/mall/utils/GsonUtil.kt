package com.draviza.mall.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

/** JSON to and from objects with one shared Gson. */
object GsonUtil {
    private val gson = Gson()

    @JvmStatic fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** A JSON array as a list of [clazz]; empty for no text. */
    @JvmStatic fun <T> jsonToList(json: String?, clazz: Class<T>): MutableList<T> {
        if (json.isNullOrEmpty()) return ArrayList()
        return JsonParser.parseString(json).asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, clazz) }
    }
}
