// Stand-in for Baidu map search (not served): suggests the places of the stand-in's place list whose name, address, city or district holds the keyword.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Baidu's service, this stub ignores the city hint and matches the keyword against its
     * fixed place list; a null keyword matches every place.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult();
        for (PoiInfo place : PoiInfo.PLACES) {
            if (place.matches(option.keyword)) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place.name;
                info.address = place.address;
                info.city = place.city;
                info.district = place.area;
                info.pt = place.location;
                result.suggestions.add(info);
            }
        }
        if (result.suggestions.isEmpty()) {
            result.error = SuggestionResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }
}
