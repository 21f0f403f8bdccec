/*
 * Delivers a response's raw JSON text, or onError's code and message.
 */
package com.pelvador.classsdk.interfaces;

/**
 * JSON 数据回调
 */
public interface JSONCallback extends ErrorCallback {
    void onSuccess(String json);
}
