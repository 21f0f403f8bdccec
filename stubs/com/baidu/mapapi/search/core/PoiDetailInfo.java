// Stand-in for Baidu map search (not served): a place's details (the stand-in makes no detail searches).
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    private int detail;

    public int getDetail() {
        return detail;
    }
}
