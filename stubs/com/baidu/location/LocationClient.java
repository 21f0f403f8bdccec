// Stand-in for Baidu location SDK (not served): no positioning here; start() gives the listeners one fixed fix in Beijing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Unlike Baidu's client, which reports the device's real position, this stub posts one fixed
     * Beijing fix per start() to the main thread, and stop() before it runs drops it.
     */
    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation fix = new BDLocation();
            fix.latitude = 39.9150;
            fix.longitude = 116.4040;
            if (option.needAddress) {
                fix.country = "中国";
                fix.province = "北京市";
                fix.city = "北京市";
                fix.district = "东城区";
            }
            if (option.needPoiList) {
                for (PoiInfo place : PoiInfo.PLACES) {
                    fix.poiList.add(new Poi(place.name, place.address));
                }
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
