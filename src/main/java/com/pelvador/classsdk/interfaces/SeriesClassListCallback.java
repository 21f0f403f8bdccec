/*
 * Delivers a series class's resource list, or onError's code and message.
 */
package com.pelvador.classsdk.interfaces;

import com.pelvador.classsdk.data.model.SeriesClassInfo;

import java.util.List;

/**
 * 系列课资源列表回调
 */
public interface SeriesClassListCallback extends ErrorCallback {
    void onSuccess(List<SeriesClassInfo> seriesClassInfos);
}
