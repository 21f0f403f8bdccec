/*
 * Handles Xiaomi push events: a tapped notification opens MainActivity, and the registration
 * result is passed on to the base receiver without further handling.
 */
package com.draviza.mall.myReceiver;

import android.content.Context;
import android.content.Intent;

import com.draviza.mall.ui.activity.MainActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 小米推送消息的接收处理类
 */
public final class MyPushMessageReceiver extends PushMessageReceiver {
    @Override // com.xiaomi.mipush.sdk.PushMessageReceiver
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        // The content of miPushMessage is not read, so every click leads to the same screen.
        Intent intent = new Intent(context, MainActivity.class);
        // setFlags replaces any flags already on the intent with exactly this value.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    @Override // com.xiaomi.mipush.sdk.PushMessageReceiver
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }
}
