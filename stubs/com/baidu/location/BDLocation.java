// Stand-in for Baidu location SDK (not served): a location fix, with its address and nearby places when asked for.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    double latitude, longitude;
    String country, province, city, district;
    final List<Poi> poiList = new ArrayList<>();

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
