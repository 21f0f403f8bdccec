package com.draviza.mall.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A row of five overlapping round avatars; the listener fills them (and hides the ones it does not need). */
public class SDAvatarListLayout extends LinearLayout {
    public interface AvatarListListener {
        void onAvatarList(List<ImageView> avatars);
    }

    private final List<ImageView> avatars = new ArrayList<>();

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 5; i++) {
            SDCircleImageView v = new SDCircleImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) lp.leftMargin = -size / 3;
            addView(v, lp);
            avatars.add(v);
        }
    }

    public void setAvatarListListener(AvatarListListener listener) {
        listener.onAvatarList(avatars);
    }
}
