// Stand-in for Baidu location SDK (not served): what a fix should carry (address, nearby places).
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress, needPoiList;

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needPoiList = need;
    }

    public void setNeedNewVersionRgc(boolean need) {
    }
}
