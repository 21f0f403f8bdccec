// The code PermissionsDispatcher's annotation processor generates for PicturePreviewActivity's
// @NeedsPermission method (no annotation processor runs in this build); written in its form.
package com.draviza.mall.ui.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The code is file-private, so only these two extensions use 0. PicturePreviewActivity must pass
 * its permission result into onRequestPermissionsResult below for a grant to reach downloadPhoto.
 */
private const val REQUEST_DOWNLOADPHOTO: Int = 0

private val PERMISSION_DOWNLOADPHOTO: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun PicturePreviewActivity.downloadPhotoWithPermissionCheck() {
    // The spread (*) is needed because hasSelfPermissions takes varargs. With both permissions
    // already granted, the photo downloads at once and no prompt appears.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOWNLOADPHOTO)) {
        this.downloadPhoto()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOWNLOADPHOTO, REQUEST_DOWNLOADPHOTO)
    }
}

fun PicturePreviewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADPHOTO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.downloadPhoto()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADPHOTO)) {
                this.showStorageHint()
            }
        }
    }
}
