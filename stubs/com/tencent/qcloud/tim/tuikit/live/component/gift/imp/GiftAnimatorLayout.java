// Stand-in for Tencent TUIKit live room (not runnable here: native libraries, renderer and cloud); a plain view so the layouts inflate.
package com.tencent.qcloud.tim.tuikit.live.component.gift.imp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GiftAnimatorLayout extends FrameLayout {
    public GiftAnimatorLayout(Context context) {
        super(context);
    }

    public GiftAnimatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
