package com.draviza.mall.bean.event

import android.content.Context

/**
 * Payload posted on greenrobot EventBus: a code, an optional text, two ints and any object
 * (a download event carries the Context that asked for it in [obj]).
 */
data class EventMessage @JvmOverloads constructor(
    val code: EventCode,
    val msg: String? = null,
    val arg1: Int = 0,
    val arg2: Int = 0,
    val obj: Any? = null
) {
    constructor(code: EventCode, msg: String?, context: Context) : this(code, msg, obj = context)

    /** Java call sites pass Kotlin's default-argument mask and marker; the mask is ignored. */
    constructor(code: EventCode, msg: String?, arg1: Int, arg2: Int, obj: Any?, mask: Int, marker: Any?) :
        this(code, msg, arg1, arg2, obj)
}
