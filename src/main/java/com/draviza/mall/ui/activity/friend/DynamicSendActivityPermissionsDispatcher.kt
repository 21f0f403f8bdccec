// The code PermissionsDispatcher's annotation processor generates for DynamicSendActivity's
// @NeedsPermission methods (no annotation processor runs in this build); written in its form.
package com.draviza.mall.ui.activity.friend

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 0 and 1 tell the two flows apart in onRequestPermissionsResult, which the activity must
 * forward.
 */
private const val REQUEST_OPENNEARLOCATION: Int = 0

/**
 * All three permissions must be held before openNearLocation runs.
 */
private val PERMISSION_OPENNEARLOCATION: Array<String> = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE")

private const val REQUEST_OPENALBUM: Int = 1

/**
 * Camera and storage together gate openAlbum.
 */
private val PERMISSION_OPENALBUM: Array<String> = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Runs the action directly when the permissions are held; otherwise it asks the system and waits
 * for the forwarded result.
 */
fun DynamicSendActivity.openNearLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENNEARLOCATION)) {
        this.openNearLocation()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENNEARLOCATION, REQUEST_OPENNEARLOCATION)
    }
}

fun DynamicSendActivity.openAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENALBUM)) {
        this.openAlbum()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENALBUM, REQUEST_OPENALBUM)
    }
}

/**
 * Only a full grant runs the action. Denial of any permission, or an unknown code, does nothing
 * and leaves no pending state.
 */
fun DynamicSendActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENNEARLOCATION -> if (PermissionUtils.verifyPermissions(*grantResults)) this.openNearLocation()
        REQUEST_OPENALBUM -> if (PermissionUtils.verifyPermissions(*grantResults)) this.openAlbum()
    }
}
