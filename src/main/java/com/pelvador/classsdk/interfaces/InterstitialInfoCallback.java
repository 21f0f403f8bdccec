/*
 * Delivers an interstitial video's info, or onError's code and message.
 */
package com.pelvador.classsdk.interfaces;

import com.pelvador.classsdk.data.model.InterstitialInfo;

/**
 * 插播视频信息回调
 */
public interface InterstitialInfoCallback extends ErrorCallback {
    void onSuccess(InterstitialInfo interstitialInfo);
}
