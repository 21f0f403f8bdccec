// Stand-in for Baidu map search (not served): a nearby search (centre, radius in metres, keyword, page).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    LatLng location;
    int radius = 1000;
    String keyword;

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** The stand-in's place list fits on one page. */
    public PoiNearbySearchOption pageNum(int pageNum) {
        return this;
    }
}
