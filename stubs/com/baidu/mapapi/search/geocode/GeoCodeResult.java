// Stand-in for Baidu map search (not served): an address-to-point answer (the app makes no such search).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
