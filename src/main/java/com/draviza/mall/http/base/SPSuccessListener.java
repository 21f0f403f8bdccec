package com.draviza.mall.http.base;

/** Success of a legacy request: the server's message and the payload, already typed (model, List, JSONObject, Integer, String ...). */
public abstract class SPSuccessListener {
    public abstract void onRespone(String msg, Object response);
}
