// Stand-in for Baidu map search (not served): a place; PLACES is the stand-in's own small place list that every search looks in.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;
import java.util.List;

public class PoiInfo {
    public static final List<PoiInfo> PLACES = Arrays.asList(
            new PoiInfo("天安门广场", "东长安街", "东城区", 39.9055, 116.3976),
            new PoiInfo("故宫博物院", "景山前街4号", "东城区", 39.9163, 116.3972),
            new PoiInfo("王府井步行街", "王府井大街", "东城区", 39.9139, 116.4109),
            new PoiInfo("北京站", "毛家湾胡同甲13号", "东城区", 39.9029, 116.4272),
            new PoiInfo("景山公园", "景山西街44号", "西城区", 39.9254, 116.3966),
            new PoiInfo("北海公园", "文津街1号", "西城区", 39.9254, 116.3889));

    public String name, address, province = "北京市", city = "北京市", area;
    public LatLng location;

    private PoiInfo(String name, String address, String area, double lat, double lng) {
        this.name = name;
        this.address = address;
        this.area = area;
        this.location = new LatLng(lat, lng);
    }

    /** Whether the keyword is in the place's name, address, city or district (an empty keyword matches all). */
    public boolean matches(String keyword) {
        return keyword == null || name.contains(keyword) || address.contains(keyword) || city.contains(keyword) || area.contains(keyword);
    }
}
