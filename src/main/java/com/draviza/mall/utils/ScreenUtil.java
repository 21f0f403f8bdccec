/*
 * Screen metrics and dp conversion. The methods without a Context read EventBusHelper.context, so
 * it must be set before they are called.
 */
package com.draviza.mall.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.draviza.mall.helper.EventBusHelper;

/** Screen metrics of the legacy screens. */
public class ScreenUtil {
    public static DisplayMetrics getScreenPix(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(int dip) {
        return SysUtils.dp2Px(EventBusHelper.context, dip);
    }

    public static int getDisplayWidth() {
        return getScreenPix(EventBusHelper.context).widthPixels;
    }
}
