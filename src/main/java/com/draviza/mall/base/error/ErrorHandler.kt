package com.draviza.mall.base.error

import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException

/** Turns a failed call (no answer, an HTTP error, an unreadable answer) into an [ErrorResult]. */
object ErrorHandler {

    @JvmStatic
    fun handleException(index: Int, e: Throwable): ErrorResult = when (e) {
        is HttpException -> {
            // An HTTP error may still carry the API envelope: its status is the error code.
            var code = e.code()
            var msg = e.message()
            try {
                val body = JsonParser.parseString(e.response()?.errorBody()?.string() ?: "").asJsonObject
                body.get("status")?.let { code = it.asInt }
                body.getAsJsonObject("error")?.get("message")?.let { msg = it.asString }
            } catch (_: Exception) {
            }
            ErrorResult(code, msg, index, null, true, 1, e.code())
        }
        is IOException -> ErrorResult(-1, "网络连接失败，请检查网络", index, null, true, 2, -1)
        else -> ErrorResult(-2, e.message ?: e.toString(), index, null, true, 2, -2)
    }
}
