/*
 * Reports whether the app's notifications are switched on, and opens the app's system details page
 * so the user can change that.
 */
package com.draviza.mall.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may show notifications, and the system page to change it. */
public class NotificationUtil {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void gotoSet(Context context) {
        // The package: Uri selects this app's details screen. FLAG_ACTIVITY_NEW_TASK lets the call
        // start from a non-Activity context such as the application.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
