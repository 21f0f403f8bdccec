// Stand-in for Huawei Scan Kit (not served): one scan result.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue) {
        super(originalValue);
    }
}
