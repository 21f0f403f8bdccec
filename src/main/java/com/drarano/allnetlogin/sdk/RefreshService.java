/*
 * Refreshes the SDK's channel data in the background. It is an IntentService, and its worker
 * thread reads the app id and key from the intent's "extra_data" bundle. When there is no current
 * channel, or that channel is not working, it runs ChannelFetcher's shared fetch task directly on
 * that worker thread. Otherwise it asks RefreshScheduler to deliver the same id and key again ten
 * seconds later, so a refresh does not start while a channel is working. A null intent or a
 * missing bundle only logs a message and stops.
 */
package com.drarano.allnetlogin.sdk;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drarano.allnetlogin.sdk.service.Channel;
import com.drarano.allnetlogin.sdk.service.ChannelFetcher;
import com.drarano.allnetlogin.sdk.service.ChannelManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.drarano.allnetlogin.sdk.util.RefreshScheduler;

import java.util.concurrent.FutureTask;

/**
 * 本服务用于更新渠道数据，如当前渠道正在工作中，则延迟执行。
 */
public class RefreshService extends IntentService {
    public RefreshService() {
        super("RefreshService");
    }

    /**
     *
     * @param intent 其中extra_data数据中包含app_id与app_key
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        LogUtil.log("RefreshService", "开始请求渠道数据");
        String msg;
        if (intent == null) {
            msg = "intent 为空，停止请求渠道数据";
        } else {
            Bundle bundle = intent.getBundleExtra("extra_data");
            if (bundle == null) {
                msg = "intent 中数据为空，停止请求渠道数据";
            } else {
                // Bundle.getInt yields 0 and getString yields null when the keys are absent; both
                // values are only passed on to the delayed retry.
                int appId = bundle.getInt("app_id");
                String appKey = bundle.getString("app_key");
                LogUtil.log("RefreshService", "RefreshService onHandleIntent");
                Channel channelState = ChannelManager.getInstance(this).getCurrentChannel();
                if(channelState != null) {
                    LogUtil.log("RefreshService", "当前渠道正在工作中？" + channelState.isWorking());
                }
                if (channelState == null || !channelState.isWorking()) {
                    // A FutureTask runs its body once, and after it is done run() does nothing. So
                    // a finished task is reset and fetched anew, then run synchronously on this
                    // worker thread, which returns without the final log.
                    FutureTask fetchAllChannel = ChannelFetcher.getTask(this);
                    if (fetchAllChannel.isDone()) {
                        ChannelFetcher.reset();
                        fetchAllChannel = ChannelFetcher.getTask(this);
                    }
                    fetchAllChannel.run();
                    return;
                } else {
                    int delay = 10000;
                    // The retry time is absolute: the current time plus 10000 ms, carrying the
                    // same appId and appKey.
                    RefreshScheduler.schedule(this, System.currentTimeMillis() + delay, appId, appKey);
                    msg = "当前渠道正在工作中，将延迟更新数据";
                }
            }
        }
        LogUtil.log("RefreshService", msg);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        LogUtil.log("RefreshService", "RefreshService onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }
}
