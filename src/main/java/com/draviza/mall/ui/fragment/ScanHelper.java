// The code PermissionsDispatcher's annotation processor generates for FriendFragment's
// @NeedsPermission openScan (no annotation processor runs in this build); written in its form.
package com.draviza.mall.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class ScanHelper {
    private static final int REQUEST_OPENSCAN = 2;
    private static final String[] PERMISSION_OPENSCAN = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private ScanHelper() {
    }

    static void openScanWithPermissionCheck(FriendFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_OPENSCAN)) {
            target.openScan();
        } else {
            target.requestPermissions(PERMISSION_OPENSCAN, REQUEST_OPENSCAN);
        }
    }

    static void onRequestPermissionsResult(FriendFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_OPENSCAN && PermissionUtils.verifyPermissions(grantResults)) target.openScan();
    }
}
