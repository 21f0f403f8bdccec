// Stand-in for Tencent TUIKit live room (not runnable here: native libraries, renderer and cloud); a plain view so the layouts inflate.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUILiveRoomAnchorLayout extends FrameLayout {
    public TUILiveRoomAnchorLayout(Context context) {
        super(context);
    }

    public TUILiveRoomAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
