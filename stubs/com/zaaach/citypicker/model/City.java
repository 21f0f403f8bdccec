// Stand-in for CityPicker (com.zaaach.citypicker, the app used a customised copy): not served; only what the app calls.
package com.zaaach.citypicker.model;

import android.text.TextUtils;

/** A city or county as the app's city list gives it (Gson fills the fields). */
public class City {
    private String name;
    private String pinyin;
    private String region_code;
    private String parent_region_code;
    private String level;
    private boolean fold;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.pinyin = pinyin;
        this.region_code = code;
    }

    public String getName() {
        return name;
    }

    /** The index letter of the list row: the pinyin's first letter, "#" without pinyin, else the pinyin itself (special rows). */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) return "#";
        char c = pinyin.charAt(0);
        return c < 128 && Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : pinyin;
    }

    public String getRegion_code() {
        return region_code;
    }

    public String getParent_region_code() {
        return parent_region_code;
    }

    public String getLevel() {
        return level;
    }

    public boolean isFold() {
        return fold;
    }
}
