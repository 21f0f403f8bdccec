package com.draviza.mall.http.base;

/** Failure of a legacy request: the message and the server's code (-1 when the server was not reached). */
public abstract class SPFailuredListener {
    public SPFailuredListener() {
    }

    /** For a screen that reports the failure itself. */
    public SPFailuredListener(Object screen) {
    }

    public abstract void onRespone(String msg, int errorCode);
}
