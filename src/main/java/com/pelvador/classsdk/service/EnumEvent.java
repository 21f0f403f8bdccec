/*
 * Two string event names used as message event keys.
 */
package com.pelvador.classsdk.service;

public interface EnumEvent {
    String EventServiceIm = "service_im"; //客服消息

    String EventCustomBroadcast = "CustomBroadcast"; //自定义消息
}
