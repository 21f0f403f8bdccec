/*
 * Delivers the validator token and class list from joining a series class, or onError's code and
 * message.
 */
package com.pelvador.classsdk.interfaces;

import com.pelvador.classsdk.data.model.SeriesClassInfo;

import java.util.List;

/**
 * 登录系列课回调: 系列课验证 token 与资源列表
 */
public interface SeriesClassJoinCallback extends ErrorCallback {
    void onSuccess(String seriesValidatorToken, List<SeriesClassInfo> seriesClassInfos);
}
