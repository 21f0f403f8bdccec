// Written by hand in the form PermissionsDispatcher's processor generates for MainActivity's
// @NeedsPermission / @OnNeverAskAgain methods (the processor does not run in this build).
package com.draviza.mall.ui.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Gates MainActivity.downloadApk behind the two storage permissions. Call
 * downloadApkWithPermissionCheck instead of downloadApk, and forward the activity's
 * onRequestPermissionsResult here so a grant can still finish the download.
 */
final class MainActivityPermissionsDispatcher {
    /**
     * Request code 0 identifies this request when the result returns, so it must differ from any
     * other request code the activity handles.
     */
    private static final int REQUEST_DOWNLOADAPK = 0;

    private static final String[] PERMISSION_DOWNLOADAPK = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MainActivityPermissionsDispatcher() {
    }

    static void downloadApkWithPermissionCheck(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADAPK)) {
            target.downloadApk();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADAPK, REQUEST_DOWNLOADAPK);
        }
    }

    static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNLOADAPK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downloadApk();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADAPK)) {
                    target.onStoragePermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
