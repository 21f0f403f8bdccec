// Stand-in for CityPicker (com.zaaach.citypicker, the app used a customised copy): not served; only what the app calls.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface InnerListener {
    /** A city was picked; the picker closes. */
    void dismiss(int position, City data);

    /** Asks for a (new) location fix. */
    void locate();

    /** The app's addition: open or close the county grid of the current area. */
    void showFold(String parentRegionCode, String regionCode, String level);
}
