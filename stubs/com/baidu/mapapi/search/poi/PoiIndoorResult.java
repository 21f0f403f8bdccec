// Stand-in for Baidu map search (not served): an indoor-search answer (the stand-in makes no indoor searches).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
