package com.draviza.mall.bean

/** Extras of a push notification: which page (contType) and its id or address (value). */
data class PushBean(val contType: String?, val value: String?)
