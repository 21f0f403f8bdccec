// Stand-in for CityPicker (com.zaaach.citypicker, the app used a customised copy): not served; only what the app calls.
package com.zaaach.citypicker.model;

/** A city of the hot-city grid. */
public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
