// Stand-in for Baidu map search (not served): a place-detail answer (the stand-in makes no detail searches).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    private final List<PoiDetailInfo> poiDetailInfoList = new ArrayList<>();

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
