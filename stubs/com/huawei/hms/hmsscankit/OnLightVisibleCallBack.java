// Stand-in for Huawei Scan Kit (not served): told when the torch button should show (dim light).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
