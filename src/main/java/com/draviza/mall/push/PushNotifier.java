package com.draviza.mall.push;

import android.content.Context;

/** A tapped notification, reported by the push receiver: opens the page it names. */
public class PushNotifier {
    public static void openPushContent(Context context, String contType, String value, String title) {
        PushJumpHelper.jump(context, contType, value, title);
    }
}
