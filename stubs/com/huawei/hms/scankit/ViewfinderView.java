// Stand-in for Huawei Scan Kit (not served): the scan-frame overlay view; it draws nothing here.
package com.huawei.hms.scankit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScanAnimation() {
    }
}
