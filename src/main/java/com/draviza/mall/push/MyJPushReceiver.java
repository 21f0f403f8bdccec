/*
 * Receives JPush callbacks. Alias, tag, tag-check and mobile-number results go to the shared
 * PushOperatorHandler singleton and then to the base class. Command results carry a vendor push
 * token, which is saved per phone brand and forwarded to ThirdPushTokenMgr when the IM SDK login
 * status is 1. Opened notifications have their JSON extras parsed into a PushBean and handed to
 * PushNotifier, and the remaining callbacks only log. Errors in the token and notification-open
 * paths are caught and printed, so a bad payload does not escape the receiver.
 */
package com.draviza.mall.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.draviza.mall.bean.PushBean;
import com.draviza.mall.tuikit.BrandUtil;
import com.draviza.mall.tuikit.ThirdPushTokenMgr;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.tencent.imsdk.v2.V2TIMManager;


import java.util.Objects;

/**
 * 极光推送的自定义接收器
 */
public final class MyJPushReceiver extends JPushMessageReceiver {
    /**
     * Log tag shared by every LogUtils and Log call in this receiver.
     */
    private final String tag = "PushMessageReceiver";

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The handler is notified before the base class runs.
        PushOperatorHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e(this.tag, "[onCommandResult] " + cmdMessage);
        try {
            // The token is read from the command's extra Bundle under "token"; a null extra throws
            // and is caught below, and a null or empty token skips both saving and forwarding.
            String string = cmdMessage.extra.getString("token");
            if (!TextUtils.isEmpty(string)) {
                // Brands are tested in the order Huawei, Xiaomi, Vivo, Oppo, and only the first
                // match is saved; a device matching none of them stores and forwards nothing.
                if (BrandUtil.isBrandHuawei()) {
                    SPUtils.setHuaWeiPushToken(string);
                } else if (BrandUtil.isBrandXiaoMi()) {
                    SPUtils.setXiaoMiPushToken(string);
                } else if (BrandUtil.isBrandVivo()) {
                    SPUtils.setVivoPushToken(string);
                } else if (BrandUtil.isBrandOppo()) {
                    SPUtils.setOppoPushToken(string);
                }
                // Forwarding happens only when the IM SDK reports login status 1; otherwise the
                // token stays only in SPUtils.
                if (V2TIMManager.getInstance().getLoginStatus() == 1) {
                    if (BrandUtil.isBrandXiaoMi()) {
                        // The stored value is read back from SPUtils and set on the manager before
                        // setPushTokenToTIM is called; each brand branch repeats this same pair of
                        // calls.
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getXiaoMiPushToken());
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else if (BrandUtil.isBrandHuawei()) {
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getHuaWeiPushToken());
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else if (BrandUtil.isBrandVivo()) {
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getVivoPushToken());
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else if (BrandUtil.isBrandOppo()) {
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getOppoPushToken());
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including a missing extra, is only printed, and the callback
            // returns normally.
            e.printStackTrace();
        }
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onConnected(Context context, boolean isConnected) {
        // Logs the registration ID on every connection change, whether isConnected is true or
        // false.
        LogUtils.e(this.tag, "=======" + JPushInterface.getRegistrationID(context));
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.e(this.tag, "[onMessage] " + customMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.e(this.tag, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle extras = intent.getExtras();
        // This check sits outside any try block, so an intent without extras throws out of the
        // callback.
        Objects.requireNonNull(extras);
        String string = extras.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        // A missing action extra ends the callback here, before the switch, which would throw on a
        // null string.
        if (string == null) {
            Log.d(this.tag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each of the three known extras logs its own message and returns; any other value falls
        // through to the generic message after the switch.
        switch (string) {
            case "my_extra1":
                LogUtils.e(this.tag, "[onMultiActionClicked] 用户点击通知栏按钮一");
                return;
            case "my_extra2":
                LogUtils.e(this.tag, "[onMultiActionClicked] 用户点击通知栏按钮二");
                return;
            case "my_extra3":
                LogUtils.e(this.tag, "[onMultiActionClicked] 用户点击通知栏按钮三");
                return;
            default:
                break;
        }
        LogUtils.e(this.tag, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.e(this.tag, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.e(this.tag, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.e(this.tag, "[onNotifyMessageOpened] " + notificationMessage);
        try {
            String str = notificationMessage.notificationExtras;
            // Notifications without extras are ignored. Otherwise the JSON is parsed into a
            // PushBean, and its content type and value go with the notification title to
            // PushNotifier.openPushContent.
            if (!TextUtils.isEmpty(str)) {
                PushBean pushBean = GsonUtil.fromJson(str, PushBean.class);
                PushNotifier.openPushContent(context, pushBean.getContType(), pushBean.getValue(), notificationMessage.notificationTitle);
            }
        } catch (Exception e) {
            // A malformed payload or any error while opening the content is only printed, so the
            // tap produces no further action.
            e.printStackTrace();
        }
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onRegister(Context context, String registrationId) {
        LogUtils.e(this.tag, "[onRegister] " + registrationId);
    }

    @Override // cn.jpush.android.service.JPushMessageReceiver
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Uses the same delegation as the alias handler, calling PushOperatorHandler first and
        // then the base class.
        PushOperatorHandler.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
