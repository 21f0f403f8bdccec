package com.draviza.mall.api.response

import com.google.gson.JsonElement

/**
 * Envelope of every API answer: `{"status":200,"data":...}` on success, otherwise
 * `{"status":<code>,"error":{"message":"...","data":...}}` (70001/4004 = token invalid).
 */
class BaseResult<out T>(val status: Int = 0, val data: T? = null, val error: Error? = null) {

    class Error(val message: String? = null, val data: JsonElement? = null)
}
