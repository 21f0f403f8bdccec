// Stand-in for Tencent TUIKit live room (not runnable here: native libraries, renderer and cloud); a plain view so the layouts inflate.
package com.tencent.qcloud.tim.tuikit.live.component.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeartLayout extends FrameLayout {
    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
