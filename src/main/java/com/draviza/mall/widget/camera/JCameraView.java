package com.draviza.mall.widget.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** Preview of the back camera; a tap takes the picture and hands it to the listener. Without a camera it stays blank. */
public class JCameraView extends SurfaceView implements SurfaceHolder.Callback {

    public interface CameraViewListener {
        void captureSuccess(android.graphics.Bitmap bitmap);

        void recordSuccess(String url);

        void quit();
    }

    private Camera camera;
    private boolean autoFocus;
    private CameraViewListener listener;
    private boolean surfaceReady;
    private boolean capturing;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setOnClickListener(v -> {
            if (camera == null || capturing) return;
            capturing = true;
            camera.takePicture(null, null, (data, cam) -> {
                capturing = false;
                startPreview();
                if (listener != null) listener.captureSuccess(BitmapFactory.decodeByteArray(data, 0, data.length));
            });
        });
    }

    public void setAutoFoucs(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setCameraViewListener(CameraViewListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            return;
        }
        startPreview();
    }

    public void onPause() {
        if (camera == null) return;
        camera.release();
        camera = null;
        capturing = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) return;
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (autoFocus && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
