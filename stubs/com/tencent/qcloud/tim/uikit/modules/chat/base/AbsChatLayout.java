// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public abstract class AbsChatLayout extends LinearLayout {
    protected onForwardSelectActivityListener forwardListener;

    public AbsChatLayout(Context context) {
        super(context);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForwardSelectActivityListener(onForwardSelectActivityListener listener) {
        forwardListener = listener;
    }

    /** Asked to pick where to forward messages (mode 0 one by one, 1 merged into one). */
    public interface onForwardSelectActivityListener {
        void onStartForwardSelectActivity(int forwardMode, List<MessageInfo> msgInfos);
    }
}
