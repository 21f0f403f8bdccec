// Stand-in for Tencent TUIKit live room (not runnable here: native libraries and cloud).
package com.tencent.qcloud.tim.tuikit.live.base;

public interface ITUILiveCallBack {
    void onSuccess(Object data);

    void onError(String module, int errorCode, String errorInfo);
}
