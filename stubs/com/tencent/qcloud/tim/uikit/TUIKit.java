// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new ArrayList<>();
    private static boolean heard;

    /** The application (the one of this process: nothing needs to be set up first). */
    public static Context getAppContext() {
        // The real TUIKit returns the context saved by its init call; this stub reads the running
        // application by reflection instead.
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        V2TIMManager.getInstance().login(userId, userSig, callback("login", callBack));
    }

    public static void logout(IUIKitCallBack callBack) {
        V2TIMManager.getInstance().logout(callback("logout", callBack));
    }

    /** Hears this session ending (kicked offline, signature expired) and new messages. */
    public static void addIMEventListener(IMEventListener listener) {
        if (!heard) {
            heard = true;
            V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
                @Override
                public void onKickedOffline() {
                    for (IMEventListener l : new ArrayList<>(LISTENERS)) l.onForceOffline();
                }

                @Override
                public void onUserSigExpired() {
                    for (IMEventListener l : new ArrayList<>(LISTENERS)) l.onUserSigExpired();
                }
            });
            V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    for (IMEventListener l : new ArrayList<>(LISTENERS)) l.onNewMessage(msg);
                }
            });
        }
        LISTENERS.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }

    /** Answers an IUIKitCallBack (with null data) from a V2TIMCallback. */
    public static V2TIMCallback callback(String module, IUIKitCallBack callBack) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) callBack.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(module, code, desc);
            }
        };
    }
}
