/*
 * Delivers a requested class's webinar, or onError's code and message.
 */
package com.pelvador.classsdk.interfaces;

import com.pelvador.classsdk.ClassInfo;

/**
 * 课堂信息回调
 */
public interface ClassInfoCallback extends ErrorCallback {
    void onSuccess(ClassInfo.Webinar webinar);
}
