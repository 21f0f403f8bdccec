// Written by hand in the form PermissionsDispatcher's processor generates for CourseMaterialsFileActivity.
package com.draviza.mall.ui.activity.course;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Defers the download until both storage permissions are granted. The activity must forward its
 * permission result to onRequestPermissionsResult, or the deferred download never runs.
 */
final class CourseMaterialsFileActivityPermissionsDispatcher {
    /**
     * This request code is passed to requestPermissions and matched in onRequestPermissionsResult,
     * which ignores any other code.
     */
    private static final int REQUEST_DOWNLOADFILE = 0;

    private static final String[] PERMISSION_DOWNLOADFILE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the download that waits on the system dialog. Because it is static, there is one
     * pending request at a time, and a second call before the answer replaces the first file path.
     */
    private static GrantableRequest PENDING_DOWNLOADFILE;

    private CourseMaterialsFileActivityPermissionsDispatcher() {
    }

    /**
     * Downloads at once when both permissions are held. Otherwise it saves the target and path as
     * the pending request and asks the system.
     */
    static void downloadFileWithCheck(CourseMaterialsFileActivity target, String filePath) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADFILE)) {
            target.downloadFile(filePath);
        } else {
            PENDING_DOWNLOADFILE = new CourseMaterialsFileActivityDownloadFilePermissionRequest(target, filePath);
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADFILE, REQUEST_DOWNLOADFILE);
        }
    }

    static void onRequestPermissionsResult(CourseMaterialsFileActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNLOADFILE:
                // The download proceeds only when every grant result is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOWNLOADFILE != null) {
                        PENDING_DOWNLOADFILE.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADFILE)) {
                    // Reached only on denial when the system would show no rationale, typically
                    // after the user asked not to be asked again. A plain denial does nothing.
                    target.onStoragePermissionDenied();
                }
                // Cleared on grant and denial alike, so a stale request cannot run on a later
                // result.
                PENDING_DOWNLOADFILE = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly, so the static pending field does not keep a destroyed activity
     * alive. Each callback returns quietly once the activity has been collected.
     */
    private static final class CourseMaterialsFileActivityDownloadFilePermissionRequest implements GrantableRequest {
        private final WeakReference<CourseMaterialsFileActivity> weakTarget;

        private final String filePath;

        private CourseMaterialsFileActivityDownloadFilePermissionRequest(CourseMaterialsFileActivity target, String filePath) {
            this.weakTarget = new WeakReference<>(target);
            this.filePath = filePath;
        }

        @Override
        public void proceed() {
            CourseMaterialsFileActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code, so the answer comes back through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADFILE, REQUEST_DOWNLOADFILE);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            CourseMaterialsFileActivity target = weakTarget.get();
            if (target == null) return;
            // Runs the download with the path saved when the request was made.
            target.downloadFile(filePath);
        }
    }
}
