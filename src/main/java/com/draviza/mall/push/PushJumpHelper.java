package com.draviza.mall.push;

import android.content.Context;

import com.draviza.mall.helper.EventBusHelper;

/** Opens the page a push notification names (same router as server links). */
public class PushJumpHelper {
    public static void jump(Context context, String contType, String value, String title) {
        EventBusHelper.jump(contType, value, context, 0, title);
    }
}
