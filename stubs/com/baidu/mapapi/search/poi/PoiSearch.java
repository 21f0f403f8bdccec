// Stand-in for Baidu map search (not served): a nearby search finds the places of the stand-in's place list within the radius that hold the keyword.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, so a listener set right after the call still hears it. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        PoiResult result = new PoiResult();
        for (PoiInfo place : PoiInfo.PLACES) {
            if (place.matches(option.keyword) && option.location != null
                    && DistanceUtil.getDistance(place.location, option.location) <= option.radius) {
                result.pois.add(place);
            }
        }
        if (result.pois.isEmpty()) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }
}
