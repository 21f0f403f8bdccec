/*
 * Callbacks for the outcome of a mic-up request. SimpleWatchRTCListener has empty bodies, so
 * callers override only the callback they need.
 */
package com.pelvador.classsdk;

import android.os.Bundle;

/**
 * 回调
 *
 */
public interface WatchRTCListener {

    /**
     * 上麦成功
     */
    void onPublishMicSuccess();

    /**
     * 上麦失败
     * @param msg      错误信息
     * @param bundle
     */
    void onPublishMicError(String msg, Bundle bundle);

    class SimpleWatchRTCListener implements WatchRTCListener {
        @Override
        public void onPublishMicSuccess() {

        }

        @Override
        public void onPublishMicError(String msg, Bundle bundle) {

        }

    }
}
