// Stand-in for Huawei Scan Kit (not served): the camera scan view; no camera here, it reports only codes in frames given to scanFrame.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private boolean light;
    private OnResultCallback resultCallback;

    private RemoteView(Activity activity) {
        super(activity);
    }

    /** The camera's picture: a code found in it is reported to the result callback. */
    public void scanFrame(Bitmap frame) {
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame, null);
        if (result.length > 0 && resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect box) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
