package com.pelvador.classsdk.interfaces;

import com.pelvador.classsdk.service.MessageServer;

/**
 * 实时直播消息回调
 */
public interface ClassCallback {
    /**
     * 直播消息回调
     *
     * @param msg 消息实体
     */
    void onMessageReceived(MessageServer.MsgInfo msg);

    /**
     * 错误回调
     *
     * @param code 错误码
     * @param msg  消息
     */
    void onError(int code, String msg);

    /**
     * 直播的一些事件回调，如：直播结束，禁言 等等。
     *
     * @param eventId 消息ID
     * @param msg     消息体
     */
    void onEvent(int eventId, String msg);
}
