// Stand-in for Huawei Scan Kit (not served): a decoded code; here only its text.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    private final String originalValue;

    public HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
