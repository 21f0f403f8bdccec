package com.draviza.mall.widget.player;

import android.content.Context;

/**
 * Size helpers of the player views.
 */
public class NiceUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
