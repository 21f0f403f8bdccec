package com.pelvador.classsdk.interfaces;

/**
 * 请求失败回调
 */
public interface ErrorCallback {
    /**
     * @param errorCode 错误码 (VHAPI)
     * @param errorMsg  错误信息
     */
    void onError(int errorCode, String errorMsg);
}
