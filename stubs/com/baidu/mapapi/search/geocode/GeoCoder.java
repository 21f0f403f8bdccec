// Stand-in for Baidu map search (not served): reverse geocoding answers with the address of the nearest place in the stand-in's place list.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Baidu's service, this stub picks the nearest place in its fixed list, fills only
     * country, province and city, and answers RESULT_NOT_FOUND for a null location.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        PoiInfo nearest = null;
        for (PoiInfo place : PoiInfo.PLACES) {
            if (option.location != null && (nearest == null
                    || DistanceUtil.getDistance(place.location, option.location) < DistanceUtil.getDistance(nearest.location, option.location))) {
                nearest = place;
            }
        }
        if (nearest == null) {
            result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
            address.countryName = "中国";
            address.province = nearest.province;
            address.city = nearest.city;
            address.direction = "附近";
            result.addressDetail = address;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
