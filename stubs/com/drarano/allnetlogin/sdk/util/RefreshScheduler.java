// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarano.allnetlogin.sdk.RefreshService;

/**
 * Schedules RefreshService to refresh the channel data at a given time, with the app id and key.
 */
public class RefreshScheduler {
    public static void schedule(Context context, long atMillis, int appId, String appKey) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putString("app_key", appKey);
        Intent intent = new Intent(context, RefreshService.class).putExtra("extra_data", bundle);
        PendingIntent pending = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, atMillis, pending);
    }
}
