// This file is the code PermissionsDispatcher's annotation processor generates for OrderRefundActivity's
// @NeedsPermission method (no annotation processor runs in this build); written in its form.
package com.draviza.mall.ui.activity.order;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrderRefundActivityPermissionsDispatcher {
  /**
   * Request code 0 ties the system's permission reply back to this request in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_OPENPICTURESELECTOR = 0;

  private static final String[] PERMISSION_OPENPICTURESELECTOR = new String[] {"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};

  private OrderRefundActivityPermissionsDispatcher() {
  }

  /**
   * If both camera and storage permissions are already held, the picture selector opens at once.
   * Otherwise the system is asked, and the selector opens later from onRequestPermissionsResult.
   */
  static void openPictureSelectorWithPermissionCheck(@NonNull OrderRefundActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENPICTURESELECTOR)) {
      target.openPictureSelector();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENPICTURESELECTOR, REQUEST_OPENPICTURESELECTOR);
    }
  }

  /**
   * The activity passes its own permission results here. The selector opens only when
   * verifyPermissions reports every permission granted. A denial, or any other request code, does
   * nothing.
   */
  static void onRequestPermissionsResult(@NonNull OrderRefundActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENPICTURESELECTOR:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openPictureSelector();
      }
      break;
      default:
      break;
    }
  }
}
