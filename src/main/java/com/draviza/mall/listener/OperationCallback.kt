package com.draviza.mall.listener

/** Same shape as ResultCallback (success/error): one interface under both names. */
typealias OperationCallback = ResultCallback
