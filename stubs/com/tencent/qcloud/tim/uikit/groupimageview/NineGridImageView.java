// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.groupimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A group's avatar; here a plain image view. */
public class NineGridImageView extends ImageView {
    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
