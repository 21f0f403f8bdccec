/*
 * Reports a request's plain success, or onError's code and message.
 */
package com.pelvador.classsdk.interfaces;

/**
 * 请求结果回调
 */
public interface RequestCallback extends ErrorCallback {
    void onSuccess();
}
