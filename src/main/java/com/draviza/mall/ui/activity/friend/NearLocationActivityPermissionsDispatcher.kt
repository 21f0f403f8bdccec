// The code PermissionsDispatcher's annotation processor generates for NearLocationActivity's
// @NeedsPermission method (no annotation processor runs in this build); written in its form.
package com.draviza.mall.ui.activity.friend

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTLOCATION: Int = 0

private val PERMISSION_STARTLOCATION: Array<String> = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE")

fun NearLocationActivity.startLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTLOCATION)) {
        this.startLocation()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION)
    }
}

fun NearLocationActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_STARTLOCATION && PermissionUtils.verifyPermissions(*grantResults)) this.startLocation()
}
