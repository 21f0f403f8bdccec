package com.draviza.mall.base.error

/**
 * A failed API call as the screens see it. [errorCode] is the server's code (or the HTTP status
 * when the call failed below the API), [index] the request index the view model gave the call,
 * [errorType] 1 when the server answered, 2 when it could not be reached or read.
 * Screens compare [code] with a request index (12, 33, 99, ...) or with a server code (1030, ...):
 * it is the index when the call had one, else the server's code.
 */
class ErrorResult(
    code: Int = 0,
    var errMsg: String = "",
    var index: Int = 0,
    var data: Any? = null,
    var isShowError: Boolean = true,
    var errorType: Int = 1,
    var statusCode: Int = code
) {
    var errorCode: Int = code

    val code: Int get() = if (index != 0) index else errorCode
    val msg: String get() = errMsg
    val show: Boolean get() = isShowError
    val isShowToast: Boolean get() = isShowError

    fun code(): Int = code
    fun status(): Int = errorType
    fun getRequestCode(): Int = index
    fun getRequestType(): Int = index
}
