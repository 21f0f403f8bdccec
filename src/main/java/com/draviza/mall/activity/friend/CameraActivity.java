/*
 * Shows a full-screen JCameraView, takes a photo, saves it through FileUtils and hands the saved
 * path back to the caller. Callers either start it for a result, in which case the path returns as
 * the IMG_PATH extra with RESULT_OK, or pass a ResultListener that is kept in a static field and
 * called when entertype is 1000. initView asks for camera and storage permissions if any is
 * missing, reads the entry type and result code, and wires the capture callbacks, while onResume
 * and onPause forward the lifecycle to the camera view.
 */
package com.draviza.mall.activity.friend;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.utils.FileUtils;
import com.draviza.mall.widget.camera.JCameraView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @description: 相机
 */
public class CameraActivity extends BaseInitActivity {
    /**
     * Extra keys and entry types shared by the launch methods and initView; missing int extras
     * read as 0.
     */
    public static final String ENTER_TYPE = "CameraActivity_ENTER_TYPE";
    public static final int TYPE_ENTER_FRIENDPOSRT = 1;
    public static final int TYPE_ENTER_BG = 2;
    public static final String IMG_PATH = "IMG_PATH";
    public static final String RESULT_CODE = "RESULT_CODE";
    private JCameraView mJCameraView;
    private RxPermissions mRxPermissions;
    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator +
            Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    private int entertype;
    private int resultcode;
    /**
     * Static, so the listener given to launch reaches the new instance without travelling in the
     * Intent; each four-argument launch replaces it.
     */
    private static ResultListener listener;
    private Uri desUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "headimg.jpg"));

    public static void launch(Activity context, int resultcode, int entertype, ResultListener resultListener) {
        Intent i = new Intent(context, CameraActivity.class);
        i.putExtra(ENTER_TYPE, entertype);
        i.putExtra(RESULT_CODE, resultcode);
        // With CLEAR_TOP and SINGLE_TOP, if a CameraActivity is already in the task, the
        // activities above it are closed and that instance gets the intent instead of a new one
        // being created.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(i);
        // startActivity returns before the activity is created, so setting the listener after it
        // still comes before any capture callback.
        listener = resultListener;
    }

    /**
     * Pairs with startActivityForResult; no RESULT_CODE extra is added, so resultcode reads 0.
     */
    public static void launch(Activity context, int requestCode, int entertype) {
        Intent i = new Intent(context, CameraActivity.class);
        i.putExtra(ENTER_TYPE, entertype);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(i, requestCode);
    }

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, CameraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // The prompt is asynchronous: the camera view below is set up at once, and the activity
        // finishes as soon as any one of the three permissions comes back denied.
        if (!getRxPermissions().isGranted(Manifest.permission.CAMERA) ||
                !getRxPermissions().isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !getRxPermissions().isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getRxPermissions().requestEach(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (!permission.granted) {
                                //权限拒绝
                                finish();
                            }
                        }
                    });
        }
        if (getIntent() != null) {
            entertype = getIntent().getIntExtra(ENTER_TYPE, 0);
            resultcode = getIntent().getIntExtra(RESULT_CODE, 0);
        }
        mJCameraView = (JCameraView) findViewById(R.id.cameraview);
        mJCameraView.setAutoFoucs(true);
        mJCameraView.setCameraViewListener(new JCameraView.CameraViewListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                FileUtils.getcamera(CameraActivity.this);
                long currentTimeMillis = System.currentTimeMillis();
                String filepath = FileUtils.saveBitmapToLocal(bitmap, null);
                // Example: launch(activity, 7, 1000, listener) makes entertype 1000, so the path
                // goes to listener.imgResult(path, 7); entertype 1 or any other value, including
                // the default 0, returns the path as a RESULT_OK result.
                if (entertype == TYPE_ENTER_FRIENDPOSRT) {
                    Intent data = new Intent();
                    data.putExtra(IMG_PATH, filepath);
                    setResult(RESULT_OK, data);
                    finish();
                } else if (entertype == 1000) {
                    if (listener != null) {
                        listener.imgResult(filepath, resultcode);
                    }
                    finish();
                } else {
                    Intent data = new Intent();
                    data.putExtra(IMG_PATH, filepath);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void recordSuccess(String url) {

            }

            @Override
            public void quit() {
                finish();
            }
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into DCIM/Camera under the given name after
     * creating the directory, then broadcasts a media-scan request for the file; it shows a toast
     * and returns if external storage is not mounted.
     */
    private void saveImage(Bitmap bitmap, String filename) {
        if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            showToast("SD存储卡不可用");
            return;
        }

        File file = new File(imageDataPath);
        file.mkdirs();

        String imageSavePath = imageDataPath + filename;
        try {
            FileOutputStream fos = new FileOutputStream(imageSavePath);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, 100, fos);
            fos.close();

            File file2 = new File(imageSavePath);
            // Tell the media scanner about the new file so that it is
            // immediately available to the user.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file2);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on first use and then reused, so the isGranted checks and requestEach share one
     * instance.
     */
    public RxPermissions getRxPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    public interface ResultListener {
        void imgResult(String path, int resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mJCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }
}
